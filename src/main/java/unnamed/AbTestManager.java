/*
 * Holds the app's experiment switches: loadConfig starts one asynchronous request per switch, and
 * each callback writes its result into a field that the getters read later. Until a response
 * arrives the getters return defaults, so early readers see false for most switches and true for
 * the dynamic wallpaper switch. On failure some switches fall back to true and others keep their
 * current value. Some switches are static fields and others belong to the single instance, and
 * they are read through getInstance or the static getter.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.quavafen.stepaward.business.net.CommonServerError;
import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.utils.AppTypeUtils;
import com.xmiles.sceneadsdk.base.utils.log.LogUtils;

public class AbTestManager {

    private static final String TAG = "ABTestManager";

    private static AbTestManager instance;
    /**
     * This is false until the suspended-ad response arrives, and it is set to true if that request
     * fails.
     */
    private boolean homeIconEnabled = false;
    private static boolean signTransitionEnabled;
    private static boolean exitInsertEnabled;
    private boolean newUserVideoEnabled;
    /**
     * This starts as true and is reset to true when its request fails, so it stays on unless the
     * server returns false. It also stays true when loadConfig skips the request.
     */
    private static boolean dynWallpaperEnabled = true;

    private AbTestManager() {
    }

    public static AbTestManager getInstance() {
        if (instance == null) {
            synchronized (AbTestManager.class) {
                if (instance == null) {
                    instance = new AbTestManager();
                }
            }
        }
        return instance;
    }

    /**
     * The requests run concurrently and may finish in any order, but each writes only its own
     * field, so the order of these calls does not change the results.
     */
    public void loadConfig() {
        fetchSignTransitionAb();
        fetchExitInsertAb();
        fetchNewUserVideoAb();
        fetchHomeIconAb();
        // The wallpaper flag is fetched on any ROM from API 28 up, and below 28 only when
        // PhoneInfoUtils.isSpecialRom() is false.
        if (!PhoneInfoUtils.isSpecialRom() || Build.VERSION.SDK_INT >= 28) {
            fetchDynWallpaperAb();
        }
        fetchSlyderAb();
    }

    private void fetchNewUserVideoAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchReturnPlayVideoAb(new NetworkResultHelper<String>() {
            @Override
            public void onSuccess(String data) {
                applyNewUserVideo(data);
            }

            public void applyNewUserVideo(String isNew) {
                // Only the exact string "2" enables the video; null, "1" or any other value gives
                // false.
                newUserVideoEnabled = TextUtils.equals(isNew, "2");
                LogUtils.logd(TAG, "点击返回是否播放新人视频:" + newUserVideoEnabled);
            }

            // A failure leaves newUserVideoEnabled at its current value, which is false unless an
            // earlier response set it.
            @Override
            public void onFail(CommonServerError error) {
                LogUtils.logd(TAG, "是否播放新人视频:false");
            }
        });
    }

    private void fetchExitInsertAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchQuitInsertScreenAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpen) {
                applyExitInsert(isOpen);
            }

            public void applyExitInsert(Boolean isOpen) {
                LogUtils.logd(TAG, "是否展示退出插屏:" + !isOpen);
                // This stores the inverse of the server value: a response of true turns the exit
                // insert off, and false turns it on.
                exitInsertEnabled = !isOpen;
            }

            // A failure leaves exitInsertEnabled unchanged.
            @Override
            public void onFail(CommonServerError error) {
                LogUtils.logd(TAG, "是否展示退出插屏:false");
            }
        });
    }

    private void fetchSignTransitionAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchSignInRedPacketAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpen) {
                applySignTransition(isOpen);
            }

            public void applySignTransition(Boolean isOpen) {
                LogUtils.logd(TAG, "是否展示签到过渡动画:" + isOpen);
                signTransitionEnabled = isOpen;
            }

            // A failure leaves signTransitionEnabled unchanged, which is false by default.
            @Override
            public void onFail(CommonServerError error) {

            }
        });
    }

    private static void fetchDynWallpaperAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchDynWallpaperInfo(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                applyDynWallpaper(data);
            }

            public void applyDynWallpaper(Boolean isOpenAb) {
                LogUtils.loge("lycTag", "当前下发的动态ab壁纸状态: " + isOpenAb);
                dynWallpaperEnabled = isOpenAb;
            }

            @Override
            public void onFail(CommonServerError error) {
                // A failed request switches the wallpaper flag back on.
                dynWallpaperEnabled = true;
            }
        });
    }

    /**
     * 大转盘样式
     */
    private static void fetchSlyderAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchSlyderAdventuresAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                applyBigWheelStyle(data);
            }

            public void applyBigWheelStyle(Boolean isOpenAb) {
                // The style value is only written to the log; no field records it.
                LogUtils.loge("ABTestManager", "当前下发的大转盘样式: " + isOpenAb);
            }

            @Override
            public void onFail(CommonServerError error) {
                LogUtils.loge("ABTestManager", "当前下发的大转盘样式错误: " + error.getMsg());
            }
        });
    }

    private void fetchHomeIconAb() {
        // Tick builds read the home icon switch from a separate endpoint. Both branches write
        // homeIconEnabled the same way, including true on failure.
        if (AppTypeUtils.isTickApp()) {
            fetchTickSuspendAdAb();
        } else {
            fetchSuspendedAdAb();
        }
    }

    private void fetchSuspendedAdAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchSuspendedAdAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpenAb) {
                applyHomeIcon(isOpenAb);
            }

            public void applyHomeIcon(Boolean isOpenAb) {
                LogUtils.logd(TAG, "是否展示首页icon信息流:" + isOpenAb);
                homeIconEnabled = isOpenAb;
            }

            @Override
            public void onFail(CommonServerError error) {
                homeIconEnabled = true;
            }
        });
    }

    private void fetchTickSuspendAdAb() {
        AbTestApi.getInstance(Utils.getApp()).fetchTickSuspendAdAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpenAb) {
                applyHomeIcon(isOpenAb);
            }

            public void applyHomeIcon(Boolean isOpenAb) {
                LogUtils.logd(TAG, "是否展示首页icon信息流:" + isOpenAb);
                homeIconEnabled = isOpenAb;
            }

            @Override
            public void onFail(CommonServerError error) {
                homeIconEnabled = true;
            }
        });
    }

    public boolean isHomeIconEnabled() {
        return homeIconEnabled;
    }

    public boolean isSignTransitionEnabled() {
        return signTransitionEnabled;
    }

    public boolean isExitInsertEnabled() {
        return exitInsertEnabled;
    }

    /**
     * This getter is static, unlike most of the others, so it can be read without getInstance.
     */
    public static boolean isDynWallpaperEnabled() {
        return dynWallpaperEnabled;
    }

    public boolean isNewUserVideoEnabled() {
        return newUserVideoEnabled;
    }
}
