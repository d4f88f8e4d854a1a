/*
 * Binds a list to RecyclerView rows through two subclass hooks: onCreateViewHolder inflates
 * getLayoutId for the view type and gives each new holder one click listener, and onBindViewHolder
 * hands convert the item at the bound position. mDatas is read on each call, so changes to it show
 * once the RecyclerView is notified.
 */
package com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over mDatas: a row of view type t is inflated from getLayoutId(t) and
 * bound by convert. A tap on a row gives the listener the row's index in mDatas.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Null until setOnItemClickListener is called; until then, or after it is set back to null,
     * taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(BaseViewHolder baseViewHolder, T t);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, not when the holder was made, so a reused
                    // holder reports its current row; while the row is pending removal it is
                    // RecyclerView.NO_POSITION (-1).
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
