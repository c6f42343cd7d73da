// Stand-in for Glide's builder (an AAR): it keeps the disk cache.
package com.bumptech.glide;

import unnamed.ImageDiskCacheFactory;

public class GlideBuilder {
    private ImageDiskCacheFactory diskCacheFactory;

    public GlideBuilder setDiskCache(ImageDiskCacheFactory factory) {
        diskCacheFactory = factory;
        return this;
    }
}
