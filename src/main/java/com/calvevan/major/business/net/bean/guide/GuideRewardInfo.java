package com.calvevan.major.business.net.bean.guide;

/** The server's answer to the new-user guide reward request; its callers read no field of it. */
public class GuideRewardInfo {
}
