package com.eltaria.aiface.bean;

import androidx.annotation.Keep;

import com.eltaria.aiface.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class HairTypeBean implements Serializable {

    // 发型样式
    private String hairType;
    // 图片资源
    private int imgResId;
    // 图片url
    private String imgUrl;
    // 名字
    private String name;
    // 是否解锁。true：直接可以使用；false：锁住
    private boolean unlock = false;

    public HairTypeBean(String hairType, int imgResId, String name, boolean unlock) {
        this.hairType = hairType;
        this.imgResId = imgResId;
        this.name = name;
        this.unlock = unlock;
    }

    public static ArrayList<HairTypeBean> getList() {
        ArrayList<HairTypeBean> hairTypeList = new ArrayList<HairTypeBean>();

        HairTypeBean hairTypeBean0 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_origin_image, StringDecoder.decode(""), true);
        HairTypeBean hairTypeBean1 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_liu_hai_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean2 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_chang_fa_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean3 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_liu_hai_chang_fa_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean4 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_zhong_cheng_du_zeng_fa_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean5 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_zhong_cheng_du_juan_fa_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean6 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_duan_fa_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean7 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_jin_fa_image, StringDecoder.decode(""), false);
        HairTypeBean hairTypeBean8 = new HairTypeBean(StringDecoder.decode(""), R.drawable.hair_type_zhi_fa_image, StringDecoder.decode(""), false);

        hairTypeList.add(hairTypeBean0);
        hairTypeList.add(hairTypeBean1);
        hairTypeList.add(hairTypeBean2);
        hairTypeList.add(hairTypeBean3);
        hairTypeList.add(hairTypeBean4);
        hairTypeList.add(hairTypeBean5);
        hairTypeList.add(hairTypeBean6);
        hairTypeList.add(hairTypeBean7);
        hairTypeList.add(hairTypeBean8);

        return hairTypeList;
    }

    public static ArrayList<HairTypeBean> getList4Beauty() {
        ArrayList<HairTypeBean> hairTypeList = new ArrayList<HairTypeBean>();

        HairTypeBean hairTypeBean0 = new HairTypeBean(StringDecoder.decode(""), R.drawable.beauty_mei_bai, StringDecoder.decode(""), true);
        HairTypeBean hairTypeBean1 = new HairTypeBean(StringDecoder.decode(""), R.drawable.beauty_big_eye, StringDecoder.decode(""), true);
        HairTypeBean hairTypeBean2 = new HairTypeBean(StringDecoder.decode(""), R.drawable.beauty_mo_pi, StringDecoder.decode(""), true);
        HairTypeBean hairTypeBean3 = new HairTypeBean(StringDecoder.decode(""), R.drawable.beauty_kou_hong, StringDecoder.decode(""), true);
        HairTypeBean hairTypeBean4 = new HairTypeBean(StringDecoder.decode(""), R.drawable.beauty_shai_hong, StringDecoder.decode(""), true);

        hairTypeList.add(hairTypeBean0);
        hairTypeList.add(hairTypeBean1);
        hairTypeList.add(hairTypeBean2);
        hairTypeList.add(hairTypeBean3);
        hairTypeList.add(hairTypeBean4);

        return hairTypeList;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean getUnlock() {
        return this.unlock;
    }

    public void setHairType(String hairType) {
        this.hairType = hairType;
    }

    public String getHairType() {
        return hairType;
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
