/*
 * Base adapter for paged lists. Subclasses supply the item row; this class adds a spinner row for
 * null entries and fires a load-more callback when the last row scrolls into view. The list is the
 * caller's own and is read live, so the caller's changes appear once it notifies the adapter.
 * After handling onLoad, the caller must call setLoaded, or no further page is requested.
 */
package com.jalvivik.to.win2018.app.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jalvivik.to.win2018.app.util.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * The paging that both history lists share: a null entry is the loading row, and showing the last
 * row calls the load-more listener once, until setLoaded.
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    final Activity activity;
    private final ArrayList<?> list;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * This is true from the moment onLoad fires until setLoaded, and it blocks repeat calls while
     * the last row stays visible during further scrolling.
     */
    private boolean isLoading;

    LoadMoreAdapter(Activity activity, ArrayList<?> list, RecyclerView recyclerView) {
        this.activity = activity;
        this.list = list;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast needs a LinearLayoutManager or a subclass; any other manager throws
                // here on the first scroll.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With 10 rows, the trigger is last visible position 9; an empty list never
                // triggers.
                if (!isLoading && onLoadMoreListener != null && getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() == getItemCount() - 1) {
                    isLoading = true;
                    onLoadMoreListener.onLoad();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row, so the list is expected to hold nulls.
        return list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new RecyclerView.ViewHolder(new ProgressBar(activity)) {
            };
        }
        return onCreateItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding; the spinner shows as created.
        if (list.get(position) != null) {
            onBindItem(holder, list.get(position));
        }
    }

    abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent);

    abstract void onBindItem(RecyclerView.ViewHolder holder, Object item);
}
