/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.open;

public class YouApiFactory {
    private static final YouApi youApi = new YouApi();

    public static YouApi getYouApi() {
        return youApi;
    }
}
