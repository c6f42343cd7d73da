/*
 * Declares an ARouter provider contract of app lifecycle callbacks for start, resume, pause, stop
 * and destroy, each except destroy offered with and without a Context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppStartProvider extends IProvider {

    void onAppStart();

    void onAppStartWithContext(Context context);

    void onAppResume();

    void onAppResumeWithContext(Context context);

    void onAppPause();

    void onAppPauseWithContext(Context context);

    void onAppStop();

    void onAppStopWithContext(Context context);

    void onAppDestroy();

}
