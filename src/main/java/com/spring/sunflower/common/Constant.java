package com.spring.sunflower.common;

/** Preference keys (the values are the keys the app stores its login session under). */
public class Constant {
    public static final String KEY_USERID = "USERID";
    public static final String KEY_MOBILE = "MOBILE";
}
