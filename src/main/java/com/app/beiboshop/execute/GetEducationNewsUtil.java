package com.app.beiboshop.execute;

import android.os.AsyncTask;
import android.os.Handler;

import com.app.beiboshop.domain.ListItem;
import com.app.beiboshop.domain.Result;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches page `page` of the news list at `url` (url?page=N) and sends the handler successWhat
 * with the Result, or failWhat when the page can't be fetched. A cancelled task sends nothing.
 */
public class GetEducationNewsUtil extends AsyncTask<Void, Void, Result> {
    private final Handler handler;
    private final String url;
    private final int page, successWhat, failWhat;

    public GetEducationNewsUtil(Handler handler, String url, int page, int successWhat, int failWhat) {
        this.handler = handler;
        this.url = url;
        this.page = page;
        this.successWhat = successWhat;
        this.failWhat = failWhat;
    }

    @Override
    protected Result doInBackground(Void... voids) {
        try {
            List<ListItem> listItems = new ArrayList<>();
            for (Element link : Jsoup.connect(url + "?page=" + page).get().select("ul.list a")) {
                listItems.add(new ListItem(link.text(), link.absUrl("href")));
            }
            return new Result(listItems);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        handler.obtainMessage(result == null ? failWhat : successWhat, result).sendToTarget();
    }
}
