package com.app.beiboshop.domain;

import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseRecyclerViewMultiItemAdapter;

/** A row of the tools list: type 1 is a section title, type 2 a tool with its icon and url. */
public class GongJuItem implements BaseRecyclerViewMultiItemAdapter.MultiItemEntity {
    private String title;
    private int res;
    private String url;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }
}
