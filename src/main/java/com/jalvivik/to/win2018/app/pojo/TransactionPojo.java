package com.jalvivik.to.win2018.app.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the transaction history (request 10005, type "0").
 */
public class TransactionPojo extends PagePojo<TransactionPojo.Data> {

    public static class Data {
        private String title;
        private String amount;
        @SerializedName("created_date")
        private String createdDate;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
