/*
 * Reads the consent flag from its own preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's consent to the privacy policy, as the consent screen stored it.
 */
public final class PrivacyPolicyManager {

    public static final String PREFS_NAME = "privacy_policy";
    public static final String KEY_AGREED = "agreed";

    private final SharedPreferences preferences;

    private PrivacyPolicyManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrivacyPolicyManager getInstance(Context context) {
        // Makes a new object on each call; the application context keeps it from holding an
        // Activity.
        return new PrivacyPolicyManager(context.getApplicationContext());
    }

    public boolean isAgreed() {
        // False until the flag is stored, so a fresh install reads as not agreed.
        return preferences.getBoolean(KEY_AGREED, false);
    }
}
