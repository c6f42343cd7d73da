package unnamed;

import android.content.Context;

/**
 * 图片加载配置
 */
public abstract class BaseGlideModule {

    public abstract void applyOptions(Context context, com.bumptech.glide.c builder);
}
