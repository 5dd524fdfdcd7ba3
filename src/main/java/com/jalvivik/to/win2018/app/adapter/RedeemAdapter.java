/*
 * Redeem-history rows use a plain inflated layout, and each bind looks up and fills its three text
 * views.
 */
package com.jalvivik.to.win2018.app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.pojo.RedeemPojo;

import java.util.ArrayList;

/**
 * Rows of the redeem history: method and number, amount, and created date of each request.
 */
public class RedeemAdapter extends LoadMoreAdapter {

    /**
     * The list is raw; its non-null entries must be RedeemPojo.Data, or the cast in onBindItem
     * fails.
     */
    public RedeemAdapter(Activity activity, ArrayList list, RecyclerView recyclerView) {
        super(activity, list, recyclerView);
    }

    @Override
    RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_redeem, parent, false)) {
        };
    }

    @Override
    void onBindItem(RecyclerView.ViewHolder holder, Object item) {
        // Any method other than "0" shows as PayPal; for example, "0" with number 98 reads Paytm
        // 98.
        RedeemPojo.Data redeem = (RedeemPojo.Data) item;
        ((TextView) holder.itemView.findViewById(R.id.redeem_detail)).setText((redeem.getMethod().equals("0") ? "Paytm " : "PayPal ") + redeem.getNumber());
        ((TextView) holder.itemView.findViewById(R.id.redeem_amount)).setText(redeem.getAmount());
        ((TextView) holder.itemView.findViewById(R.id.redeem_date)).setText(redeem.getCreatedDate());
    }
}
