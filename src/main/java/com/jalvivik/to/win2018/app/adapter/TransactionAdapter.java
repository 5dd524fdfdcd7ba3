/*
 * Transaction-history rows are drawn through data binding: each row's binding is created with its
 * view and found again on every bind.
 */
package com.jalvivik.to.win2018.app.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivik.to.win2018.app.databinding.AdapterTransactionBinding;
import com.jalvivik.to.win2018.app.pojo.TransactionPojo;

import java.util.ArrayList;

/**
 * Rows of the transaction history: title, amount and created date through AdapterTransactionBinding.
 */
public class TransactionAdapter extends LoadMoreAdapter {

    public TransactionAdapter(Activity activity, ArrayList list, RecyclerView recyclerView) {
        super(activity, list, recyclerView);
    }

    @Override
    RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        // Inflating through the binding ties it to the root view, which is what lets getBinding
        // below find it.
        return new RecyclerView.ViewHolder(AdapterTransactionBinding.inflate(LayoutInflater.from(activity), parent, false).getRoot()) {
        };
    }

    @Override
    void onBindItem(RecyclerView.ViewHolder holder, Object item) {
        AdapterTransactionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTransaction((TransactionPojo.Data) item);
        // This applies the new transaction at once, so a recycled row never shows the previous
        // item's text when drawn.
        binding.executePendingBindings();
    }
}
