package com.eltaria.aiface.bean;

import androidx.annotation.Keep;

import com.eltaria.aiface.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class BannerBean implements Serializable {

    /**
     * Banner动图
     */
    private String bannerGifRawId;
    /**
     * Banner图
     */
    private int imgResId;
    /**
     * 是否解锁
     */
    private boolean unlock = false;

    public BannerBean(String bannerGifRawId, int imgResId) {
        this.bannerGifRawId = bannerGifRawId;
        this.imgResId = imgResId;
    }

    public static ArrayList<BannerBean> getList() {
        ArrayList<BannerBean> bannerList = new ArrayList<BannerBean>();

        BannerBean bannerBean0 = new BannerBean(StringDecoder.decode("W0BMSUYNHhtSUkdMUUBOWEBbXFgWU1xTWFVaV11ZVxtUXxtDVlZnSkFWRV1XbFVLSlBDQhtVXVBKVlxTcEREHAUODgUHAhtGUBlNSVlYUFAZAgMIAAAEAwMNCgwBCRgFARtWUlpWXEdoVVtBUVhdZkVSXkRYVhpfUFM="), R.drawable.index_banner_pic1);
        BannerBean bannerBean1 = new BannerBean(StringDecoder.decode("W0BMSUYNHhtSUkdMUUBOWEBbXFgWU1xTWFVaV11ZVxtUXxtDVlZnSkFWRV1XbFVLSlBDQhtVXVBKVlxTcEREHAUODgUHAhtGUBlNSVlYUFAZAgMIAAAEAwMNCgwBCRgFAxtWUlpWXEdoQV1XR0FKXGpEXlpTHVNRXw=="), R.drawable.index_banner_pic2);
        BannerBean bannerBean2 = new BannerBean(StringDecoder.decode("W0BMSUYNHhtSUkdMUUBOWEBbXFgWU1xTWFVaV11ZVxtUXxtDVlZnSkFWRV1XbFVLSlBDQhtVXVBKVlxTcEREHAUODgUHAhtGUBlNSVlYUFAZAgMIAAAEAwMNCgwBCRgFABtWUlpWXEdoV11MbERRWkFCQ1EaVF1e"), R.drawable.index_banner_pic3);

        bannerList.add(bannerBean0);
        bannerList.add(bannerBean1);
        bannerList.add(bannerBean2);

        return bannerList;
    }

    public String getBannerGifRawId() {
        return bannerGifRawId;
    }

    public void setBannerGifRawId(String bannerGifRawId) {
        this.bannerGifRawId = bannerGifRawId;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
