/*
 * Shows each ListItem in the platform's two-line list row: text1 gets the item's title, and text2
 * gets the same label on every row, fixed when the adapter is built.
 */
package com.app.beiboshop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.app.beiboshop.domain.ListItem;

import java.util.List;

/** News rows: the entry's title above the label the list was given. */
public class OneAdapter extends BaseRecyclerViewAdapter<ListItem> {
    private final String label;

    public OneAdapter(Context mContext, List<ListItem> mDatas, RecyclerView recyclerView, String label) {
        super(mContext, mDatas);
        this.label = label;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // The built-in layout supplies both text1 and text2, so viewType plays no part here.
        return android.R.layout.simple_list_item_2;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListItem listItem) {
        baseViewHolder.setText(android.R.id.text1, listItem.getTitle());
        baseViewHolder.setText(android.R.id.text2, label);
    }
}
