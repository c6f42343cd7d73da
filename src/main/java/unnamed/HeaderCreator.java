/*
 * Makes the header view for a given refresh container.
 */
package unnamed;

import android.content.Context;

/**
 * 创建下拉刷新头
 */
public interface HeaderCreator {
    HeaderView create(Context context, RefreshContainer layout);
}
