/*
 * Callbacks the presenter uses to report a reward claim's success or failure.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import com.quavafen.stepaward.business.activity.BaseActivityView;

public interface WallPaperAwardView extends BaseActivityView {
    void onAwardSuccess();
    void onAwardFailed();
}
