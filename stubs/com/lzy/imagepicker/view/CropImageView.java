/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by the registries): only the
 * crop frame shape that ImagePicker.setStyle takes. The stand-in picker crops without showing a
 * crop view (see ImageGridActivity).
 */
package com.lzy.imagepicker.view;

public class CropImageView {

    /** 裁剪框的形状 */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
