// Stand-in for androidx.multidex (an AAR): a JVM has no dex limit, so this is a plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
