/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.open;

public interface UploadRoleCallBack {
    void onUploadComplete(int i);
}
