/*
 * Base presenter that keeps a view and the application context and can register itself with the
 * default EventBus for its lifetime. destroy() marks it as destroyed, drops both references,
 * unregisters and then calls onDestroy.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.activity.BaseActivityView;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenter<T extends BaseActivityView> implements PresenterLifecycle {
    protected T view;
    protected Context context;
    protected boolean destroyed;

    public BasePresenter(Context context, T view) {
        // view is held until destroy() clears it.
        this.view = view;
        this.context = context.getApplicationContext();
        if (isEventBusRegistered()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 用于异步操作完成后引用View将代码post到主线程执行
     */
    protected void postOnMain(Runnable runnable) {
        MainThreadHelper.post(runnable);
    }

    public void destroy() {
        destroyed = true;
        this.view = null;
        this.context = null;
        if (isEventBusRegistered()) {
            EventBus.getDefault().unregister(this);
        }
        // onDestroy runs after the references are cleared, so it sees view and context as null.
        onDestroy();
    }

    /**
     * This is called from the constructor before subclass fields are set, so an override must
     * return a constant rather than read instance fields.
     */
    protected boolean isEventBusRegistered() {
        return false;
    }
}
