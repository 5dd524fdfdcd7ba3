/*
 * Sets T of the page reply to the redeem row type.
 */
package com.jalvivik.to.win2018.app.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the redeem history (request 10005, type "1").
 */
public class RedeemPojo extends PagePojo<RedeemPojo.Data> {

    /**
     * One redeem row; every value, the amount included, stays a string and is shown as given.
     */
    public static class Data {
        /**
         * "0" Paytm, "1" PayPal.
         */
        private String method;
        private String number;
        private String amount;
        /**
         * Maps the JSON key created_date onto this field.
         */
        @SerializedName("created_date")
        private String createdDate;

        public String getMethod() {
            return method;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
