package com.app.beiboshop.collectionlibary.refreshrecyclerview.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks its listener for more rows once its last row shows. It stays loading
 * until loadMoreComplete(), and asks no more after setNoMoreData(true). It has no pull gesture, so
 * pull-to-refresh stays off and it never refreshes by itself.
 */
public class PullToRefreshRecyclerView extends RecyclerView {
    private boolean loadMoreEnabled, loading, noMore;
    private OnRefreshAndLoadMoreListener listener;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRefreshing() {
        return false;
    }

    public void loadMoreComplete() {
        loading = false;
        getAdapter().notifyDataSetChanged();
    }

    public void refreshComplete() {
    }

    public void setNoMoreData(boolean noMore) {
        this.noMore = noMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int count = getChildCount();
        if (loadMoreEnabled && !loading && !noMore && listener != null && count > 0
                && getChildAdapterPosition(getChildAt(count - 1)) == getAdapter().getItemCount() - 1) {
            loading = true;
            listener.onRecyclerViewLoadMore();
        }
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRecyclerViewRefresh();

        void onRecyclerViewLoadMore();
    }
}
