package com.app.beiboshop.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutId(); once the view is in the activity, init() finds its views and
 * requestData() starts loading. Messages sent to mUiHandler reach handleUiMessage on the main thread.
 */
public abstract class BaseFragment extends Fragment {
    protected final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleUiMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        requestData();
    }

    public abstract void handleUiMessage(Message msg);

    public abstract void requestData();

    public abstract int getLayoutId();

    public abstract void init();
}
