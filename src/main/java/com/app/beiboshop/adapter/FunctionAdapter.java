/*
 * Backs a grid of FunctionItem cells: the count and each item come straight from the list given to
 * the constructor, and getView fills an item_content cell with the item's icon resource and title.
 */
package com.app.beiboshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.beiboshop.R;
import com.app.beiboshop.domain.FunctionItem;

import java.util.List;

/** Grid cells: each item's image above its title. */
public class FunctionAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<FunctionItem> functionItems;

    public FunctionAdapter(Context mContext, List<FunctionItem> functionItems) {
        this.mContext = mContext;
        this.functionItems = functionItems;
    }

    @Override
    public int getCount() {
        return functionItems.size();
    }

    @Override
    public FunctionItem getItem(int position) {
        return functionItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; image and text are set on every call, so a reused
        // cell never keeps an earlier item's content.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_content, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.imageRes);
        imageView.setImageResource(getItem(position).getRes());
        TextView textView = convertView.findViewById(R.id.gongjuName);
        textView.setText(getItem(position).getTitle());
        return convertView;
    }
}
