/*
 * A single-method callback, onLoad, with no arguments and no result.
 */
package com.jalvivik.to.win2018.app.util;

public interface OnLoadMoreListener {
    void onLoad();
}
