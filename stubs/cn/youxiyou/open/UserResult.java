/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.open;

/** What the login screen answers: result code, user id and token. */
public class UserResult {
    private final int resultCode;
    private final String userId;
    private final String token;

    public UserResult(int resultCode, String userId, String token) {
        this.resultCode = resultCode;
        this.userId = userId;
        this.token = token;
    }

    public int getResultCode() { return resultCode; }
    public String getUserId() { return userId; }
    public String getToken() { return token; }
}
