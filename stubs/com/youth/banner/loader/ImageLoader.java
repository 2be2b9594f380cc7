/*
 * Stand-in for youth banner 1.x (com.youth.banner, not served by the registries; 2.x has no
 * loader.ImageLoader): the loader the Banner asks to make and fill one ImageView per image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** 把 path 指向的图片显示到 imageView 上 */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** 每张图片用的 ImageView */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
