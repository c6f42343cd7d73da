// Stand-in for SmartRefreshLayout (an AAR): only the default header creator that the app registers is kept.
package com.scwang.smartrefresh.layout;

import unnamed.HeaderCreator;

public final class SmartRefreshLayout {
    private static HeaderCreator defaultHeaderCreator;

    private SmartRefreshLayout() {
    }

    public static void setDefaultRefreshHeaderCreator(HeaderCreator creator) {
        defaultHeaderCreator = creator;
    }
}
