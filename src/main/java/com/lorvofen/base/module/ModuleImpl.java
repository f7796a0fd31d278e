package com.lorvofen.base.module;

import android.app.Application;

/**
 * A sub-module's start hook. BaseApplication creates every class named in
 * app.module.ModuleAppNames and calls onLoad, then onLoadApplicationId, in the main process.
 */
public interface ModuleImpl {

    void onLoad(Application application);

    void onLoadApplicationId(String applicationId);
}
