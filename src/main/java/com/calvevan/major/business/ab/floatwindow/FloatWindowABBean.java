package com.calvevan.major.business.ab.floatwindow;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/** The float-window A/B setting: the user's test group and how many times the window shows. */
public class FloatWindowABBean {

    private String group;
    private int times;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    /** The setting stored as JSON, or null when none is stored. */
    public static FloatWindowABBean parse(String json) {
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, FloatWindowABBean.class);
    }
}
