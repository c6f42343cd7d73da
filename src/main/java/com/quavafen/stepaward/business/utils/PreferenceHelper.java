/*
 * Wraps one editor of the default SharedPreferences: putString stages values and commit writes
 * them.
 */
package com.quavafen.stepaward.business.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Edits of the default SharedPreferences, written by commit().
 */
public final class PreferenceHelper {

    private final SharedPreferences.Editor editor;

    private PreferenceHelper(SharedPreferences preferences) {
        // Each getDefault call makes a new helper and editor, so values staged on one are written
        // only by that helper's commit.
        editor = preferences.edit();
    }

    public static PreferenceHelper getDefault(Context context) {
        return new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public boolean commit() {
        // Writes synchronously and returns false if the write failed.
        return editor.commit();
    }
}
