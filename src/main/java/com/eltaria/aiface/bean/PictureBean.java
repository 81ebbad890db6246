package com.eltaria.aiface.bean;

import androidx.annotation.Keep;

import com.eltaria.aiface.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class PictureBean implements Serializable {

    // 图片id
    private int id;
    // 图片资源
    private int imgResId;
    // 图片url
    private String imgUrl;
    // 名字
    private String name;
    // 是否解锁。true：直接可以使用；false：锁住
    private boolean unlock = false;

    public PictureBean(int id, int imgResId, String name, boolean unlock) {
        this.id = id;
        this.imgResId = imgResId;
        this.name = name;
        this.unlock = unlock;
    }

    public static ArrayList<PictureBean> getList() {
        ArrayList<PictureBean> dataList = new ArrayList<PictureBean>();

        PictureBean dataBean0 = new PictureBean(100, R.drawable.fix_picture_origin_image, StringDecoder.decode(""), true);
        PictureBean dataBean1 = new PictureBean(101, R.drawable.fix_picture_after_image, StringDecoder.decode(""), true);

        dataList.add(dataBean0);
        dataList.add(dataBean1);

        return dataList;
    }

    public static ArrayList<PictureBean> getList4Beauty() {
        ArrayList<PictureBean> dataList = new ArrayList<PictureBean>();

        PictureBean dataBean0 = new PictureBean(100, R.drawable.fix_picture_origin_image, StringDecoder.decode(""), true);
        PictureBean dataBean1 = new PictureBean(101, R.drawable.fix_picture_after_image, StringDecoder.decode(""), true);

        dataList.add(dataBean0);
        dataList.add(dataBean1);

        return dataList;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean getUnlock() {
        return this.unlock;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
