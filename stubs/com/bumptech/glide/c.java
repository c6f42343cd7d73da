// Stand-in for Glide's builder (an AAR), under the obfuscated name that the code calls: it keeps the disk cache.
package com.bumptech.glide;

import unnamed.ImageDiskCacheFactory;

public class c {
    private ImageDiskCacheFactory diskCacheFactory;

    public c a(ImageDiskCacheFactory factory) {
        diskCacheFactory = factory;
        return this;
    }
}
