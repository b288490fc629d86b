package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide disk cache settings. Wallpaper previews are read from files that change under the same
 * path, so they are not cached.
 */
public class CacheStrategy {
    public static final DiskCacheStrategy LS_PREVIEW = DiskCacheStrategy.NONE;
}
