/*
 * Subclasses set image loading options on Glide's builder.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * 图片加载配置
 */
public abstract class BaseGlideModule {

    public abstract void applyOptions(Context context, GlideBuilder builder);
}
