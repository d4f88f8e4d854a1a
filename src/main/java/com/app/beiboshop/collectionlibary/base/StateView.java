package com.app.beiboshop.collectionlibary.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.app.beiboshop.R;

/**
 * Covers the content while it loads or when it is empty: state 0 hides it, 1 shows the loading
 * text and 2 the empty text.
 */
public class StateView extends TextView {
    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showViewByState(int state) {
        setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        if (state != 0) {
            setText(state == 1 ? R.string.state_loading : R.string.state_empty);
        }
    }
}
