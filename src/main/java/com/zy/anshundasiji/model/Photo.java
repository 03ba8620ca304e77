/*
 * Pairs a mobile string with an image File. The no-argument constructor leaves both fields null.
 */
package com.zy.anshundasiji.model;

import java.io.File;

/**
 * @Description: 上传文件图片
 */
public class Photo {
    public String mobile;
    public File imgsrc;

    public Photo(String mobile, File img) {
        this.mobile = mobile;
        this.imgsrc = img;
    }

    public Photo() {
    }
}
