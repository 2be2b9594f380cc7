/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by the registries): the loader
 * that ImageGridActivity uses to show each image file.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
