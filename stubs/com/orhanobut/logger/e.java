// Stand-in for the logger library (an AAR), under the obfuscated name that the code calls: it keeps the log tag.
package com.orhanobut.logger;

public final class e {
    private static String tag;

    private e() {
    }

    public static void a(String logTag) {
        tag = logTag;
    }
}
