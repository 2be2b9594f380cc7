/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by the registries): one picked
 * image, returned in the ArrayList under ImagePicker.EXTRA_RESULT_ITEMS.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** 图片的文件名 */
    public String name;
    /** 图片的路径 */
    public String path;
}
