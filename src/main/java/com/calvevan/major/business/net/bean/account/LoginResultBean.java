package com.calvevan.major.business.net.bean.account;

/** A sign-in's answer, as the sign-in event carries it (the start's listener only tells it apart). */
public class LoginResultBean {
}
