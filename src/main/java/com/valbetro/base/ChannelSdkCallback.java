/*
 * Implemented by the game to hear login, logout, exit and OAID results from the channel adapter.
 */
package com.valbetro.base;

/**
 * Results the channel adapter reports back to the game.
 */
public interface ChannelSdkCallback {

    void onLoginChannelCallback(String paramString);

    void onLogOutCallback(String paramString);

    void onExiGameCallback(boolean paramBoolean, String paramString);

    void onGetOaidCallback(boolean paramBoolean, String paramString);
}
