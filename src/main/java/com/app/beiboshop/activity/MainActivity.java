package com.app.beiboshop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.app.beiboshop.R;
import com.app.beiboshop.fragment.FragmentRecommend;
import com.app.beiboshop.fragment.FragmentShiTI;
import com.app.beiboshop.fragment.FragmentZiXun;

/**
 * The start: the three fragments stay added in one container, and the tab row shows one of them
 * and hides the other two. The app opens on 资讯.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private final Fragment[] fragments = {new FragmentZiXun(), new FragmentShiTI(), new FragmentRecommend()};
    private final int[] tabs = {R.id.tab_zixun, R.id.tab_shiti, R.id.tab_gongju};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the fragments are added anew below, so none is restored from a saved state
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.container, fragments[i]);
            findViewById(tabs[i]).setOnClickListener(this);
        }
        transaction.commit();
        onClick(findViewById(tabs[0]));
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            boolean chosen = tabs[i] == view.getId();
            findViewById(tabs[i]).setSelected(chosen);
            if (chosen) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
