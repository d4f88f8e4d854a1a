/*
 * Lays out three grids of subject shortcuts and opens the tapped subject's page in WebActivity.
 * Three parallel arrays hold names, icon resources and URLs, matched by index. init slices them
 * into three FunctionItem lists, one per GridView, each with its own FunctionAdapter and click
 * listener. A click reads the item from the list that backs that grid. It sends the item's URL, a
 * toolbar flag of true, and a title made of a grid-specific prefix joined to the subject name.
 */
package com.app.beiboshop.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.app.beiboshop.R;
import com.app.beiboshop.activity.WebActivity;
import com.app.beiboshop.adapter.FunctionAdapter;
import com.app.beiboshop.base.BaseFragment;
import com.app.beiboshop.domain.FunctionItem;

import java.util.ArrayList;
import java.util.List;

public class FragmentShiTI extends BaseFragment {
    private FunctionAdapter functionAdapter,functionAdapter1,functionAdapter2;
    GridView noScrollGridView,noScrollGridView1,noScrollGridView2;
    /**
     * This must stay the same length as itemRes and link (21 each), because init reads all three
     * at the same index. The subject names repeat across the three slices.
     */
    private String[] itemNames = {"数学","语文","英语","物理","化学","生物","地理","历史","政治","数学","语文","英语","物理","化学","生物","地理","历史","思品","数学","语文","英语"};
    private int[] itemRes = {R.mipmap.t1,R.mipmap.t2,R.mipmap.t3,R.mipmap.t4,R.mipmap.t5,R.mipmap.t6,R.mipmap.t7,R.mipmap.t8,R.mipmap.t9,R.mipmap.t10
            ,R.mipmap.t11,R.mipmap.t12,R.mipmap.t13,R.mipmap.t14,R.mipmap.t15,R.mipmap.t16,R.mipmap.t17,R.mipmap.t18,R.mipmap.t19,R.mipmap.t20,R.mipmap.t21};
    private String[] link={"http://www.tiku.cn/index/index/questions?cid=4&cno=1","http://www.tiku.cn/index/index/questions?cid=19&cno=1","http://www.tiku.cn/index/index/questions?cid=22&cno=1"
    ,"http://www.tiku.cn/index/index/questions?cid=11&cno=1","http://www.tiku.cn/index/index/questions?cid=16&cno=1","http://www.tiku.cn/index/index/questions?cid=13&cno=1"
    ,"http://www.tiku.cn/index/index/questions?cid=9&cno=1","http://www.tiku.cn/index/index/questions?cid=17&cno=1","http://www.tiku.cn/index/index/questions?cid=8&cno=1"
    ,"http://www.tiku.cn/index/index/questions?cid=10&cno=1","http://www.tiku.cn/index/index/questions?cid=20&cno=1","http://www.tiku.cn/index/index/questions?cid=24&cno=1"
    ,"http://www.tiku.cn/index/index/questions?cid=12&cno=1","http://www.tiku.cn/index/index/questions?cid=15&cno=1","http://www.tiku.cn/index/index/questions?cid=7&cno=1"
    ,"http://www.tiku.cn/index/index/questions?cid=5&cno=1","http://www.tiku.cn/index/index/questions?cid=18&cno=1","http://www.tiku.cn/index/index/questions?cid=6&cno=1"
    ,"http://www.tiku.cn/index/index/questions?cid=14&cno=1","http://www.tiku.cn/index/index/questions?cid=21&cno=1","http://www.tiku.cn/index/index/questions?cid=23&cno=1"};
    private List<FunctionItem> functionItems=new ArrayList<>();
    private List<FunctionItem> functionItems1=new ArrayList<>();
    private List<FunctionItem> functionItems2=new ArrayList<>();

    @Override
    public void handleUiMessage(Message msg) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shiti;
    }

    @Override
    public void init() {
        // The grids are found in the host activity's view tree, so these ids must exist there when
        // init runs. Otherwise the setAdapter calls below fail with a NullPointerException.
        noScrollGridView=getActivity().findViewById(R.id.noScrollGridView);
        noScrollGridView1=getActivity().findViewById(R.id.noScrollGridView1);
        noScrollGridView2=getActivity().findViewById(R.id.noScrollGridView2);
        // Indexes 0 to 8 feed the first grid, 9 to 17 the second and 18 to 20 the third, so each
        // of the 21 entries is used once. Loop bounds past 21 would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 9; i++) {
            FunctionItem functionItem=new FunctionItem();
            functionItem.setRes(itemRes[i]);
            functionItem.setTitle(itemNames[i]);
            functionItem.setUrl(link[i]);
            functionItem.setHttp(false);
            functionItems.add(functionItem);
        }
        functionAdapter=new FunctionAdapter(getActivity(),functionItems);
        noScrollGridView.setAdapter(functionAdapter);
        // The position is relative to this grid, and functionItems holds exactly this grid's nine
        // items in array order. So position 4 here maps to array index 4.
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),WebActivity.class);
                intent.putExtra("url",functionItems.get(position).getUrl());
                intent.putExtra("isShowToolBar",true);
                intent.putExtra("title","高中."+functionItems.get(position).getTitle());
                startActivity(intent);
            }
        });
        // This grid is built the same way as the first, but i starts at 9, so list position 0 here
        // holds array index 9.
        for (int i = 9; i < 18; i++) {
            FunctionItem functionItem=new FunctionItem();
            functionItem.setRes(itemRes[i]);
            functionItem.setTitle(itemNames[i]);
            functionItem.setUrl(link[i]);
            functionItem.setHttp(false);
            functionItems1.add(functionItem);
        }
        functionAdapter1=new FunctionAdapter(getActivity(),functionItems1);
        noScrollGridView1.setAdapter(functionAdapter1);
        // The title prefix differs for each grid, so the page header shows which grid the subject
        // came from.
        noScrollGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),WebActivity.class);
                intent.putExtra("url",functionItems1.get(position).getUrl());
                intent.putExtra("isShowToolBar",true);
                intent.putExtra("title","初中."+functionItems1.get(position).getTitle());

                startActivity(intent);
            }
        });
        // This grid gets only three entries. Tapping position 2 opens link[20] with the name
        // itemNames[20].
        for (int i = 18; i < 21; i++) {
            FunctionItem functionItem=new FunctionItem();
            functionItem.setRes(itemRes[i]);
            functionItem.setTitle(itemNames[i]);
            functionItem.setUrl(link[i]);
            functionItem.setHttp(false);
            functionItems2.add(functionItem);
        }
        functionAdapter2=new FunctionAdapter(getActivity(),functionItems2);
        noScrollGridView2.setAdapter(functionAdapter2);
        noScrollGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),WebActivity.class);
                intent.putExtra("url",functionItems2.get(position).getUrl());
                intent.putExtra("isShowToolBar",true);
                intent.putExtra("title","小学."+functionItems2.get(position).getTitle());

                startActivity(intent);
            }
        });


    }

    /**
     * Only delegates to the superclass; the lists and adapters are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
