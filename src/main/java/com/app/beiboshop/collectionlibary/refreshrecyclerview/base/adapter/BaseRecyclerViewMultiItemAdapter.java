/*
 * Lets each item choose its row layout: getItemViewType asks the item at that position for its
 * type, and the base adapter then inflates the layout that addItemType mapped to that type.
 */
package com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.List;

/**
 * Rows of several types: an item's getItemViewType() picks the layout registered for it with
 * addItemType.
 */
public abstract class BaseRecyclerViewMultiItemAdapter<T extends BaseRecyclerViewMultiItemAdapter.MultiItemEntity> extends BaseRecyclerViewAdapter<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseRecyclerViewMultiItemAdapter(Context mContext, List<T> mDatas) {
        super(mContext, mDatas);
    }

    protected void addItemType(int viewType, int layoutResId) {
        layouts.put(viewType, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemViewType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray gives 0 for a type that was never added, so each type an item can report
        // must be registered before rows are created.
        return layouts.get(viewType);
    }

    public interface MultiItemEntity {
        int getItemViewType();
    }
}
