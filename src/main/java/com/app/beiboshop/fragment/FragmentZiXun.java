/*
 * Loads a paged list of news items into a load-more RecyclerView and opens a tapped item in
 * WebActivity. requestData starts a GetEducationNewsUtil for page pageNow and hands it mUiHandler
 * plus the two message codes that handleUiMessage switches on. Code 10002 carries a Result, which
 * goes to refreshUI. Code 10001 shows a network-error toast and rolls the page back.
 * Swipe-to-refresh resets pageNow to 1, while reaching the end of the list increments it.
 * pageLoaded remembers the last page actually applied, so a failure can restore pageNow.
 */
package com.app.beiboshop.fragment;

import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.beiboshop.R;
import com.app.beiboshop.activity.WebActivity;
import com.app.beiboshop.adapter.OneAdapter;
import com.app.beiboshop.base.BaseFragment;
import com.app.beiboshop.collectionlibary.base.StateView;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;
import com.app.beiboshop.collectionlibary.utils.ToastUtils;
import com.app.beiboshop.domain.ListItem;
import com.app.beiboshop.domain.Result;
import com.app.beiboshop.execute.GetEducationNewsUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentZiXun extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshRecyclerView.OnRefreshAndLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener {
    private OneAdapter oneAdapter;
    private PullToRefreshRecyclerView rvOther;
    private SwipeRefreshLayout swl_Refresh;
    private StateView stateView;
    private GetEducationNewsUtil getEducationNewsUtil;
    /**
     * The page asked for by the next or pending request; it starts at 1.
     */
    private int pageNow = 1;
    /**
     * The last page whose result reached refreshUI. Example: with page 3 shown, load-more sets
     * pageNow to 4. If that request fails, pageNow returns to 3, so the next load-more asks for
     * page 4 again.
     */
    private int pageLoaded = 1;
    private List<ListItem> listItems = new ArrayList<>();
    private Result result;


    @Override
    public void handleUiMessage(Message msg) {
        switch (msg.what) {
            case 10001:
                ToastUtils.showToast(getActivity(), R.string.network_error);
                // A failed request ends the pending refresh or load-more, and pageNow goes back to
                // the last page shown.
                pageNow = pageLoaded;
                stateView.showViewByState(listItems.isEmpty() ? 2 : 0);
                swl_Refresh.setRefreshing(false);
                if (rvOther.isLoading()) {
                    rvOther.loadMoreComplete();
                }
                break;
            case 10002:
                stateView.showViewByState(0);
                result = (Result) msg.obj;
                refreshUI(result);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youji;
    }

    @Override
    public void init() {
        rvOther = getActivity().findViewById(R.id.rvOther1);
        swl_Refresh = getActivity().findViewById(R.id.swipeRefreshLayout1);
        stateView = getActivity().findViewById(R.id.state_view1);
        stateView.showViewByState(1);
        swl_Refresh.setEnabled(true);
        rvOther.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Pull-to-refresh on the RecyclerView is disabled, and refresh goes through the
        // SwipeRefreshLayout listener registered below.
        rvOther.setPullRefreshEnabled(false);
        rvOther.setLoadMoreEnabled(true);
        rvOther.setRefreshAndLoadMoreListener(this);
        swl_Refresh.setColorSchemeResources(R.color.colorAccent);
        swl_Refresh.setOnRefreshListener(this);
    }

    @Override
    public void requestData() {
        // A new util is created for each request, so onDestroy can cancel only the most recent
        // one.
        getEducationNewsUtil = new GetEducationNewsUtil(mUiHandler, "http://www.rshgt.com/m/jyzx/", pageNow, 10002, 10001);
        getEducationNewsUtil.execute();
    }

    private void refreshUI(Result result) {
        // This is recorded before the list is touched, so a result with a null item list still
        // counts its page as loaded.
        pageLoaded = pageNow;
        if (result.getListItems() != null) {
            // Page 1 replaces the list and clears the no-more-data flag; later pages append. A
            // null item list leaves listItems unchanged.
            if (pageNow == 1) {
                rvOther.setNoMoreData(false);
                listItems.clear();
                listItems.addAll(result.getListItems());
            } else {

                listItems.addAll(result.getListItems());

            }
        }
        // The adapter is created on the first successful result. That call then chooses state 2
        // for an empty list and state 0 otherwise, overriding the 0 set in handleUiMessage.
        if (oneAdapter == null) {
            if (listItems.size() == 0) {
                stateView.showViewByState(2);
            } else {
                stateView.showViewByState(0);
            }
            oneAdapter = new OneAdapter(getActivity(), listItems, rvOther, "教育资讯");
            rvOther.setAdapter(oneAdapter);
            oneAdapter.setOnItemClickListener(this);
        } else if (rvOther.isLoading()) {
            rvOther.loadMoreComplete();
            // A null or empty page ends load-more until page 1 loads again.
            if (result.getListItems() == null || result.getListItems().size() == 0) {
                rvOther.setNoMoreData(true);
            }
        } else if (rvOther.isRefreshing()) {
            rvOther.refreshComplete();
        }
        // notifyDataSetChanged is called only on this swipe-refresh path.
        if (swl_Refresh.isRefreshing()) {
            swl_Refresh.setRefreshing(false);
            oneAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onRefresh() {
        pageNow = 1;
        requestData();
    }

    @Override
    public void onRecyclerViewRefresh() {

    }

    @Override
    public void onRecyclerViewLoadMore() {
        pageNow++;
        requestData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getEducationNewsUtil != null) {
            getEducationNewsUtil.cancel(true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", listItems.get(position).getUrl());
        intent.putExtra("title", "资讯");
        intent.putExtra("isShowToolBar", true);
        startActivity(intent);

    }
}
