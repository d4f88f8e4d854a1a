/*
 * Shows a fixed, sectioned list of web tools and opens the tapped tool in WebActivity. init builds
 * the list in memory through initData, hands that same list to a GongJuAdapter on a vertical
 * RecyclerView, and registers the fragment as the click listener. Rows are GongJuItem objects:
 * type code 1 marks a section heading, and type code 2 marks a tool that carries an icon and a
 * URL. The adapter and onItemClick both branch on those codes. Nothing is loaded over the network
 * here, so handleUiMessage and requestData are empty.
 */
package com.app.beiboshop.fragment;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.beiboshop.R;
import com.app.beiboshop.activity.WebActivity;
import com.app.beiboshop.adapter.GongJuAdapter;
import com.app.beiboshop.base.BaseFragment;
import com.app.beiboshop.collectionlibary.base.StateView;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.base.adapter.BaseRecyclerViewMultiItemAdapter;
import com.app.beiboshop.domain.GongJuItem;

import java.util.ArrayList;
import java.util.List;

public  class FragmentRecommend extends BaseFragment implements BaseRecyclerViewMultiItemAdapter.OnItemClickListener{
    private RecyclerView recyclerView;
    private StateView stateView;
    private GongJuAdapter gongJuAdapter;
    /**
     * This list backs both the adapter and onItemClick, so a list index equals an adapter
     * position. initData fills it, and nothing in this class clears it.
     */
    private List<GongJuItem> gongJuItems=new ArrayList<>();
    /**
     * initData reuses this as a scratch reference. After init it still points at the last row
     * added, and nothing else reads it.
     */
    private GongJuItem gongJuItem;

    @Override
    public void handleUiMessage(Message msg) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jingdian;
    }

    @Override
    public void init() {
        // These views are looked up on the host activity rather than on this fragment's own view.
        // The activity's layout must contain these ids when init runs, or the calls that follow
        // fail on null.
        recyclerView=getActivity().findViewById(R.id.recyclerView);

        stateView=getActivity().findViewById(R.id.state_view);
        // State 1 is set before the list is built and state 0 once the adapter is attached. Both
        // happen in this same synchronous call, with no loading step between them.
        stateView.showViewByState(1);
        // initData runs before the adapter is created, so the adapter's first layout already sees
        // every row without any notify call.
        initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        gongJuAdapter=new GongJuAdapter(getActivity(),gongJuItems);
        recyclerView.setAdapter(gongJuAdapter);
        gongJuAdapter.setOnItemClickListener(this);
        stateView.showViewByState(0);
    }
    /**
     * Appends 23 rows in display order: five headings (type 1, title only), each followed by its
     * tools (type 2, with an icon resource and a URL), with 5, 2, 4, 4 and 3 tools per section. A
     * new GongJuItem is created before each group of setters, because setting fields on the
     * previous object would change a row already in the list. Calling this again appends another
     * 23 rows, since nothing clears the list.
     */
    private void initData(){
        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("文字工具");
        gongJuItem.setType(1);
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("英文字母大小写转换");
        gongJuItem.setRes(R.mipmap.a);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/daxiaoxie.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("中文繁简体转换工具");
        gongJuItem.setRes(R.mipmap.b);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/jianfanti.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("中文转拼音注音工具");
        gongJuItem.setRes(R.mipmap.c);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/pinyin.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("成语查询工具");
        gongJuItem.setRes(R.mipmap.d);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/chengyu.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("在线翻译工具");
        gongJuItem.setRes(R.mipmap.e);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/fanyi.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("便民查询");
        gongJuItem.setType(1);
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("日期计算工具");
        gongJuItem.setRes(R.mipmap.f);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/riqi.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("个人所得税计算器");
        gongJuItem.setRes(R.mipmap.g);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/geshui.html");
        gongJuItems.add(gongJuItem);


        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("转换工具");
        gongJuItem.setType(1);
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("人民币大写转换工具");
        gongJuItem.setRes(R.mipmap.h);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/renminbi.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("货币汇率换算工具");
        gongJuItem.setRes(R.mipmap.i);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/huilv.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("二维码生成工具");
        gongJuItem.setRes(R.mipmap.j);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/qrcode.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("进制转换工具");
        gongJuItem.setRes(R.mipmap.k);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/jinzhi.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("开发工具");
        gongJuItem.setType(1);
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("JSON代码格式化工具");
        gongJuItem.setRes(R.mipmap.l);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/json.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("MD5加密工具");
        gongJuItem.setRes(R.mipmap.m);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/md5.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("颜色值转化工具");
        gongJuItem.setRes(R.mipmap.n);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/color.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("随机密码生成工具");
        gongJuItem.setRes(R.mipmap.o);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/randompassword.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("其它工具");
        gongJuItem.setType(1);
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("各国区号代码及时差");
        gongJuItem.setRes(R.mipmap.p);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/shicha.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("世界各国货币");
        gongJuItem.setRes(R.mipmap.q);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/huobi.html");
        gongJuItems.add(gongJuItem);

        gongJuItem=new GongJuItem();
        gongJuItem.setTitle("各国首都列表");
        gongJuItem.setRes(R.mipmap.r);
        gongJuItem.setType(2);
        gongJuItem.setUrl("https://www.iamwawa.cn/shoudu.html");
        gongJuItems.add(gongJuItem);


    }

    /**
     * Only the superclass teardown runs; the fragment releases nothing of its own here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The position indexes gongJuItems directly, which works because the adapter was given this
     * same list. Example: position 0 is the first heading and does nothing. Position 1 is the
     * first tool and launches WebActivity with that row's URL and title and a toolbar flag of
     * true.
     */
    @Override
    public void onItemClick(View view, int position) {
        // only content items (type 2) open a page; section titles are not clickable
        if (gongJuItems.get(position).getItemViewType()==2){
            Intent intent=new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url",gongJuItems.get(position).getUrl());
            intent.putExtra("isShowToolBar",true);
            intent.putExtra("title",gongJuItems.get(position).getTitle());
            startActivity(intent);
        }
    }
}
