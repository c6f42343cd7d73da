/*
 * Holds a cache folder inside the app's cache directory, together with a size limit.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 图片磁盘缓存：缓存目录下的文件夹与其大小
 */
public class ImageDiskCacheFactory {

    public final File cacheFolder;
    public final long cacheSize;

    public ImageDiskCacheFactory(Context context, String folderName, long cacheSize) {
        // Only the path is built here; the folder itself is not created.
        this.cacheFolder = new File(context.getCacheDir(), folderName);
        this.cacheSize = cacheSize;
    }
}
