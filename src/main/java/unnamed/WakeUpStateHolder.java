/*
 * Holds one process-wide wake-up state number, volatile so a write on one thread is seen by reads
 * on others.
 */
package unnamed;

/**
 * 拉起状态，由推送与保活流程写入
 */
public final class WakeUpStateHolder {

    private static volatile int wakeUpState;

    private WakeUpStateHolder() {
    }

    public static int getWakeUpState() {
        return wakeUpState;
    }

    public static void setWakeUpState(int state) {
        wakeUpState = state;
    }
}
