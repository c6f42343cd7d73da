/*
 * Walks the app's start chain under Robolectric. It resolves the launcher intent from the
 * manifest, builds that activity, prints its view tree, and follows each next started activity
 * until none is left. It then checks the application class and that the chain was exactly the
 * launch page followed by the main page.
 */
package com.quavafen.stepaward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavafen.stepaward.application.StepGiftApplication;
import com.quavafen.stepaward.module.lauch.LaunchActivity;
import com.quavafen.stepaward.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start under Robolectric: the application from the manifest, its launcher activity, and every
 * activity started after it, with what their screens hold.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherOpensTheMainPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> shown = new ArrayList<>();
        // The loop stops when the shadow application has no queued start left, and
        // getNextStartedActivity removes each intent it returns, so no intent is built twice.
        while (intent != null) {
            // The class is loaded by name from the intent's component, and asSubclass fails at
            // once if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shown.add(type.getName());
            System.out.println("activity: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.findViewById(android.R.id.content), "  ");
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(StepGiftApplication.class, app.getClass());
        assertEquals(List.of(LaunchActivity.class.getName(), MainActivity.class.getName()), shown);
    }

    /**
     * Prints the tree depth first, two spaces deeper per level, with the quoted text added for
     * each TextView.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
