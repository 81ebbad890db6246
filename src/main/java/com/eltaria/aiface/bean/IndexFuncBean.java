package com.eltaria.aiface.bean;

import androidx.annotation.Keep;

import com.eltaria.aiface.R;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class IndexFuncBean implements Serializable {

    /**
     * 首页的功能图标
     */
    private int imgResId;

    public IndexFuncBean(int imgResId) {
        this.imgResId = imgResId;
    }

    public static ArrayList<IndexFuncBean> getList() {
        ArrayList<IndexFuncBean> bannerList = new ArrayList<IndexFuncBean>();

        IndexFuncBean bannerBean0 = new IndexFuncBean(R.drawable.icon_index_fun_change_hair);
        IndexFuncBean bannerBean1 = new IndexFuncBean(R.drawable.icon_index_fun_beauty);
        IndexFuncBean bannerBean2 = new IndexFuncBean(R.drawable.icon_index_fun_fix_pic);
        IndexFuncBean bannerBean3 = new IndexFuncBean(R.drawable.icon_index_fun_swap_face);
        IndexFuncBean bannerBean4 = new IndexFuncBean(R.drawable.icon_index_fun_change_age);
        IndexFuncBean bannerBean5 = new IndexFuncBean(R.drawable.icon_index_fun_multi_face);
        IndexFuncBean bannerBean6 = new IndexFuncBean(R.drawable.icon_index_fun_avatar);

        bannerList.add(bannerBean0);
        bannerList.add(bannerBean1);
        bannerList.add(bannerBean2);
        bannerList.add(bannerBean3);
        bannerList.add(bannerBean4);
        bannerList.add(bannerBean5);
        bannerList.add(bannerBean6);

        return bannerList;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
