/*
 * Shows the redeem history as a paged list, fetching one page at a time with "type" 1. callApi
 * appends each successful page to tempRedeemHistoryList, the list the adapter was built on, so
 * notifyDataSetChanged shows the growing list. After each good page, EnableLoadListener installs a
 * load-more listener. That listener adds a null placeholder row, waits three seconds, removes the
 * row and requests page + 1. On an error status or a failure, page is set back to pageno - 1, so
 * the next load asks for the same page again.
 */
package com.jalvivik.to.win2018.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.adapter.RedeemAdapter;
import com.jalvivik.to.win2018.app.databinding.ActivityRedeemHistoryBinding;
import com.jalvivik.to.win2018.app.pojo.RedeemPojo;
import com.jalvivik.to.win2018.app.util.OnLoadMoreListener;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class RedeemHistoryActivity extends AppCompatActivity {
    ActivityRedeemHistoryBinding binding;
    Activity activity;
    CustomLoader customLoader;
    /**
     * Scratch list holding only the latest page; it is cleared on every successful reply.
     */
    ArrayList<RedeemPojo.Data> arrayList = new ArrayList<>();
    RedeemAdapter redeemAdapter;
    /**
     * Zero-based index of the most recently requested page.
     */
    private int page = 0;
    /**
     * Becomes false once an empty page arrives, which stops further load-more requests.
     */
    private boolean isDataAvilable = true;
    /**
     * The adapter's backing list; while a load is pending, its last element is a null placeholder.
     */
    private ArrayList tempRedeemHistoryList = new ArrayList();
    boolean onLoadCalled = false;
    StoreUserData storeUserData;
    Gson gson = new Gson();
    HashMap<String, String> stringHashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_history);
        binding.recRedeem.setLayoutManager(new LinearLayoutManager(activity));
        redeemAdapter = new RedeemAdapter(activity, tempRedeemHistoryList, binding.recRedeem);
        binding.recRedeem.setAdapter(redeemAdapter);
        binding.adView.addView(Util.getAdview(activity));
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The full-screen loader is shown only before the first page; later pages show the
        // placeholder row instead.
        customLoader.show();
        callApi(page);
    }

    public void callApi(final int pageno) {
        stringHashMap.clear();
        stringHashMap.put("page", String.valueOf(pageno));
        stringHashMap.put("type", "1");
        Log.d("stringHashMap", "" + stringHashMap.toString());
        new AddShow().handleCall(activity, 10005, stringHashMap, new ErrorListner() {
            @Override
            public void onLoaded(String _response) {
                Log.d("stringHashMap", "Response");
                RedeemPojo resPojo = gson.fromJson(_response, RedeemPojo.class);
                customLoader.dismiss();
                if (resPojo.getStatus().equals("1")) {
                    // The new page replaces the scratch list and is appended to the adapter's
                    // list, so earlier pages stay visible.
                    arrayList.clear();
                    arrayList.addAll(resPojo.getData());
                    tempRedeemHistoryList.addAll(arrayList);

                    // An empty page shows the toast only when rows already exist, so an empty
                    // history shows no toast; for example, full pages 0 and 1 followed by an empty
                    // page 2 toast once and stop loading.
                    if (arrayList.size() == 0) {
                        if (tempRedeemHistoryList.size() != 0) {
                            Toast.makeText(activity, "No more Data Avilable", Toast.LENGTH_LONG).show();
                        }
                        isDataAvilable = false;
                    } else {
                        isDataAvilable = true;
                    }
                    // Called after every good page; a listener is installed only while
                    // isDataAvilable is true.
                    EnableLoadListener();
                    redeemAdapter.notifyDataSetChanged();
                    redeemAdapter.setLoaded();
                    binding.recRedeem.setNestedScrollingEnabled(true);
                } else {
                    // Rollback example: if page 3 fails, page becomes 2, and the next load
                    // increments it back to 3.
                    page = pageno - 1;
                    redeemAdapter.setLoaded();
                    Toast.makeText(activity, resPojo.getMsg(), Toast.LENGTH_SHORT).show();
                }
                Log.d("API_RESPONSE", "Response : ");

            }

            @Override
            public void onFailed(String _message) {
                Log.d("API_RESPONSE", "ERROR : " + _message);
                customLoader.dismiss();
                page = pageno - 1;
                redeemAdapter.setLoaded();
                CustomLoader.showErrorDialog(activity, _message);
            }
        });
    }

    public void EnableLoadListener() {
        if (isDataAvilable) {
            redeemAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoad() {
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    if (isDataAvilable && tempRedeemHistoryList.size() != 0) {
                        tempRedeemHistoryList.add(null);
                        redeemAdapter.notifyItemInserted(tempRedeemHistoryList.size() - 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Removes the last element, which is the placeholder added
                                    // three seconds earlier; the new size equals the removed row's
                                    // old position, which is why it is passed to
                                    // notifyItemRemoved.
                                    tempRedeemHistoryList.remove(tempRedeemHistoryList.size() - 1);
                                    redeemAdapter.notifyItemRemoved(tempRedeemHistoryList.size());
                                    // page advances only after the delay, right before the request
                                    // for it.
                                    page = page + 1;
                                    callApi(page);
                                    onLoadCalled = true;
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000);
                    }
                }
            });
        }
    }
}
