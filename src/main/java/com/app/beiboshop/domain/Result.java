package com.app.beiboshop.domain;

import java.util.List;

/** One fetched page of the news list. */
public class Result {
    private final List<ListItem> listItems;

    public Result(List<ListItem> listItems) {
        this.listItems = listItems;
    }

    public List<ListItem> getListItems() {
        return listItems;
    }
}
