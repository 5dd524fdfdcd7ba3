/*
 * Holds shared string constants: keys for values kept through StoreUserData, names of request
 * parameters, and settings for the ad and survey services. Fields without final, such as BASE_URL,
 * DATE and the KIIP and TAP_RESEARCH values, can be reassigned at run time, while the rest are
 * fixed.
 */
package com.jalvivik.to.win2018.app.util;

public class Constant {

    /**
     * Mutable and starts empty; nothing in this class assigns it later.
     */
    public static String DATE="";
    /**
     * The API server; each request's code is added to it. Not final, so tests can point it at the
     * server that they start.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    /**
     * Preference keys for the user's stored profile and session; REFERRAL_CODE is also written by
     * InstallReferrerReceiver.
     */
    public static final String NAME = "name";

    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String SPIN_COUNT = "spin_count";
    public static final String CURRENT_BALANCE = "current_balance";
    public static final String REFERRAL_CODE = "referral_code";
    public static final String USER_ID = "user_id";
    public static final String USER_URL = "user_url";
    public static final String TOKEN = "token";
    public static final String IS_LOGED_IN = "is_loged_in";
    /**
     * A prefix; the app's package id is appended to form the share link.
     */
    public static final String Default_Share_URL="https://play.google.com/store/apps/details?id=";



    /**
     * Request parameter names; NAME, EMAIL and PHONE have the same values as the matching PARAM_
     * names but are separate constants.
     */
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_PASSWORD = "password";
    public static final String PARAM_SOCIAL_ID = "social_id";
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_METHOD = "method";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_NUMBER = "number";
    public static final String PARAM_CODE = "code";
    public static final String PARAM_TITLE = "title";


    public static final String Key = "YOUR_KEY";


    public static String KIIP_KEY = "YOUR_KIIP_KEY";
    public static String KIIP_SECRET = "YOUR_KIIP_SECRET";
    public static String KIIP_MOMENT = "mili_box";




    public static String TAP_RESEARCH_PLACEMENT_IDENTIFIER = "YOUR_TAP_RESEARCH_PLACEMENT_IDENTIFIER";
    public static String TAP_RESEARCH_PLACEMENT_TOKEN = "YOUR_TAP_RESEARCH_PLACEMENT_TOKEN";
    public static String TAP_RESEARCH_API_TOKEN = "YOUR_TAP_RESEARCH_API_TOKEN";


}
