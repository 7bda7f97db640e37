/*
 * Builds Glide request options that show the same thumbnail placeholder while loading, on load
 * error, and when the model is null.
 */
package com.quasalor.wr1.utils;

import com.bumptech.glide.request.RequestOptions;
import com.quasalor.wr1.R;

public class GlideUtil {
    public static RequestOptions getDefaultOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.img_thumb_placeholder)
                .error(R.mipmap.img_thumb_placeholder)
                .fallback(R.mipmap.img_thumb_placeholder);
    }
}
