package com.app.beiboshop.domain;

/** A news entry: its title and the absolute link of its page. */
public class ListItem {
    private final String title;
    private final String url;

    public ListItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
