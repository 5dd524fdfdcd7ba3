/*
 * Shows the user's transaction history as a list that loads one page at a time from the server.
 * onCreate binds the adapter to tempTransactionHistoryList and requests page 0. callApi appends
 * each successful page to that list and then calls EnableLoadListener, whose load-more callback
 * adds a loading row, waits three seconds and requests the next page. The page field holds the
 * last page asked for, and isDataAvilable turns false once a page comes back empty, which stops
 * further loads.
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
import com.jalvivik.to.win2018.app.adapter.TransactionAdapter;
import com.jalvivik.to.win2018.app.databinding.ActivityTransactionHistoryBinding;
import com.jalvivik.to.win2018.app.pojo.TransactionPojo;
import com.jalvivik.to.win2018.app.util.OnLoadMoreListener;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class TransactionHistoryActivity extends AppCompatActivity {
    ActivityTransactionHistoryBinding binding;
    Activity activity;
    ArrayList<TransactionPojo.Data> arrayList = new ArrayList<>();
    TransactionAdapter transactionAdapter;
    CustomLoader customLoader;
    private int page;
    StoreUserData storeUserData;
    private boolean isDataAvilable = true;
    private ArrayList tempTransactionHistoryList = new ArrayList<>();
    boolean onLoadCalled = false;
    Gson gson = new Gson();
    HashMap<String, String> stringHashMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_transaction_history);
        binding.recTransaction.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives tempTransactionHistoryList, the list that every page is appended to
        // and that the loading-row code edits.
        transactionAdapter = new TransactionAdapter(activity, tempTransactionHistoryList, binding.recTransaction);
        binding.recTransaction.setAdapter(transactionAdapter);
        binding.adView.addView(Util.getAdview(activity));
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The loader is shown only for the first page, since later pages use the loading row, yet
        // every response still calls dismiss.
        customLoader.show();
        callApi(0);
    }

    /**
     * The parameter page shadows the field of the same name. Inside the callbacks, page is the
     * number that was requested, and the field is written through TransactionHistoryActivity.this.
     */
    public void callApi(int page) {
        stringHashMap.clear();
        stringHashMap.put("page", String.valueOf(page));
        stringHashMap.put("type", "0");
        Log.d("stringHashMap",""+stringHashMap.toString());
        new AddShow().handleCall(activity, 10005, stringHashMap, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.d("stringHashMap", "Response");
                // The whole response is parsed into TransactionPojo before the status check, so
                // the same object supplies either the rows or the server message.
                TransactionPojo pojo = gson.fromJson(response, TransactionPojo.class);
                customLoader.dismiss();

                if (pojo.getStatus().equals("1")) {

                    // arrayList holds this page's rows alone, so an empty page ends the paging.
                    arrayList.clear();
                    arrayList.addAll(pojo.getData());
                    tempTransactionHistoryList.addAll(pojo.getData());
                    // An empty page after earlier rows shows the toast, while an empty first page
                    // shows none. Both cases stop further loads by clearing isDataAvilable.
                    if (arrayList.size() == 0) {
                        if (tempTransactionHistoryList.size() != 0) {
                            Toast.makeText(activity, "No more Data Available", Toast.LENGTH_LONG).show();
                        }
                        isDataAvilable = false;
                    } else {
                        isDataAvilable = true;
                    }
                    // Called after each successful page so the load-more listener is set again
                    // while pages keep coming. Once isDataAvilable is false no new listener is
                    // set, and the one already set checks the flag and does nothing.
                    EnableLoadListener();

                    transactionAdapter.notifyDataSetChanged();
                    // Success, refusal and failure each call setLoaded on the adapter, so no
                    // outcome skips it.
                    transactionAdapter.setLoaded();
                    binding.recTransaction.setNestedScrollingEnabled(true);

                } else {

                    // Any status other than "1" shows the server message and leaves the lists
                    // unchanged. The page is asked for again at the next load.
                    TransactionHistoryActivity.this.page = page - 1;
                    transactionAdapter.setLoaded();
                    Toast.makeText(activity, pojo.getMsg(), Toast.LENGTH_SHORT).show();
                }

                Log.d("API_RESPONSE", "Response : ");
            }

            @Override
            public void onFailed(String error) {
                Log.d("API_RESPONSE", "ERROR : " + error);
                customLoader.dismiss();
                // Winding the field back one means the same page is asked for again: if a load
                // moved the field to 2 and that request fails, the field returns to 1, and the
                // next load asks for 2.
                TransactionHistoryActivity.this.page = page - 1;
                transactionAdapter.setLoaded();
                CustomLoader.showErrorDialog(activity, error);

            }
        });
    }

    public void EnableLoadListener() {
        if (isDataAvilable) {
            transactionAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoad() {
                    // The non-empty check keeps a loading row from being added before the first
                    // page has produced any rows.
                    if (isDataAvilable && tempTransactionHistoryList.size() != 0) {
                        // null entry stands for the loading row
                        tempTransactionHistoryList.add(null);
                        transactionAdapter.notifyItemInserted(tempTransactionHistoryList.size() - 1);

                        // The loading row stays on screen for a fixed 3000 ms before the next page
                        // is requested.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                try {

                                    // Removes the loading row appended before the delay. After
                                    // removal, the list size equals that row's old index, which is
                                    // why notifyItemRemoved is given size().
                                    tempTransactionHistoryList.remove(tempTransactionHistoryList.size() - 1);
                                    transactionAdapter.notifyItemRemoved(tempTransactionHistoryList.size());
                                    // The field advances before the request is sent; a failed
                                    // or refused request rolls it back.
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
