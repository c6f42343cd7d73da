/*
 * Lifecycle callbacks a presenter receives: start, stop and destroy.
 */
package unnamed;

/**
 * 用于管理生命周期的接口
 */
public interface PresenterLifecycle {

    void onStart();

    void onStop();

    void onDestroy();

}
