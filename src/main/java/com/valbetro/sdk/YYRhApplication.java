/*
 * Application subclass that only defers to BaseApplication's startup.
 */
package com.valbetro.sdk;

import com.valbetro.base.BaseApplication;

public class YYRhApplication extends BaseApplication {

    public void onCreate() {
        super.onCreate();
    }
}
