package com.app.beiboshop.domain;

/** A cell of a question-bank grid: a subject's icon, its name and the url of its questions. */
public class FunctionItem {
    private int res;
    private String title;
    private String url;
    private boolean http;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHttp(boolean http) {
        this.http = http;
    }
}
