// Stand-in for ARouter's runtime (an AAR): routes are read from the manifest's activities and their @Route.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter instance = new ARouter();
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static Application application;

    public static void init(Application app) {
        application = app;
        try {
            ActivityInfo[] activities = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // Only manifest activities carrying @Route get routes here, whereas ARouter itself
            // also routes fragments and services from its generated route tables.
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                Class<?> activity = Class.forName(info.name);
                Route route = activity.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), activity);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e("ARouter", "route table not built", e);
        }
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(application, path, routes.get(path));
    }

    /** No provider is registered, so no service is found. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // Nothing of this class is autowired.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
