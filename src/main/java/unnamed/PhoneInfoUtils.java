/*
 * Reports the phone brand, and whether the maker is in a fixed list.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PhoneInfoUtils {

    /**
     * 定制系统的厂商
     */
    private static final List<String> SPECIAL_ROM_MAKERS = Arrays.asList("huawei", "xiaomi", "oppo", "vivo");

    private PhoneInfoUtils() {
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static boolean isSpecialRom() {
        // Lowercased with Locale.ROOT, so a maker name in any letter case matches the list
        // whatever the device language.
        return Build.MANUFACTURER != null && SPECIAL_ROM_MAKERS.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}
