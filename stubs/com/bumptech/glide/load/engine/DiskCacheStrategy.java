// Stand-in for Glide's disk cache choice; the Glide stand-in keeps no cache.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    /**
     * Only ALL here; Glide's enum has more choices.
     */
    ALL
}
