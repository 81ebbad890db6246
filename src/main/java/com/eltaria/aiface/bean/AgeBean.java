package com.eltaria.aiface.bean;

import androidx.annotation.Keep;

import com.eltaria.aiface.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class AgeBean implements Serializable {

    // 年龄
    private int age;
    // 图片资源
    private int imgResId;
    // 图片url
    private String imgUrl;
    // 名字
    private String name;
    // 是否解锁。true：直接可以使用；false：锁住
    private boolean unlock = false;

    public AgeBean(int age, int imgResId, String name, boolean unlock) {
        this.age = age;
        this.imgResId = imgResId;
        this.name = name;
        this.unlock = unlock;
    }

    public static ArrayList<AgeBean> getList() {
        ArrayList<AgeBean> ageList = new ArrayList<AgeBean>();

        AgeBean ageBean0 = new AgeBean(-1, R.drawable.change_age_upload_year_origin, StringDecoder.decode(""), true);
        AgeBean ageBean1 = new AgeBean(6, R.drawable.change_age_upload_year_6, StringDecoder.decode(""), true);
        AgeBean ageBean2 = new AgeBean(70, R.drawable.change_age_upload_year_70_locked, StringDecoder.decode(""), false);

        ageList.add(ageBean0);
        ageList.add(ageBean1);
        ageList.add(ageBean2);

        return ageList;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean getUnlock() {
        return this.unlock;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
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
