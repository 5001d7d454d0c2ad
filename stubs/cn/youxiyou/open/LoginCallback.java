/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.open;

public interface LoginCallback {
    void onFinish(UserResult userResult);
}
