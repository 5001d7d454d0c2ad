/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.open;

/** What the exit screen answers. */
public class ExitResult {
    public int mResultCode;

    public ExitResult(int resultCode) {
        mResultCode = resultCode;
    }
}
