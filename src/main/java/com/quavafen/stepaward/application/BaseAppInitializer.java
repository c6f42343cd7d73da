/*
 * Base for a startup task: subclasses get the Application in the constructor and do their work in
 * initialize.
 */
package com.quavafen.stepaward.application;

import android.app.Application;

/**
 * 进程初始化任务
 */
public abstract class BaseAppInitializer {

    protected final Application application;

    public BaseAppInitializer(Application application) {
        this.application = application;
    }

    public abstract void initialize();
}
