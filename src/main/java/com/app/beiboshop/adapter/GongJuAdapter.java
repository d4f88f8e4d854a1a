/*
 * Binds a mixed list of GongJuItem rows to two layouts. View type 1 inflates item_title and fills
 * only its title text. View type 2 inflates item_content and fills a name text plus an icon taken
 * from the item's drawable resource id.
 */
package com.app.beiboshop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.app.beiboshop.R;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseRecyclerViewMultiItemAdapter;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.app.beiboshop.domain.GongJuItem;

import java.util.List;

public class GongJuAdapter extends BaseRecyclerViewMultiItemAdapter<GongJuItem> {
    public GongJuAdapter(Context mContext, List<GongJuItem> mDatas) {
        super(mContext, mDatas);
        addItemType(2, R.layout.item_content);
        addItemType(1,R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GongJuItem gongJuItem) {
        // A row whose type is neither 1 nor 2 matches no case, so nothing is set on its views
        // here.
        switch (gongJuItem.getItemViewType()){
            case 1:
                baseViewHolder.setText(R.id.title,gongJuItem.getTitle());
                break;
            case 2:
                baseViewHolder.setText(R.id.gongjuName,gongJuItem.getTitle());
                ImageView imageView=baseViewHolder.getView(R.id.imageRes);
                imageView.setImageResource(gongJuItem.getRes());
                break;
        }
    }
}
