/*
 * Subclasses fix T to their row type so the reply is read into typed rows; the fields have no
 * setters.
 */
package com.jalvivik.to.win2018.app.pojo;

import java.util.List;

/**
 * An answer of request 10005: "status", the server's "msg" when refused, and one page of rows.
 */
public class PagePojo<T> {
    private String status;
    private String msg;
    private List<T> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
