package com.valbetro.base;

import android.app.Application;

/**
 * The app's Application base; YYRhApplication extends it.
 */
public class BaseApplication extends Application {
}
