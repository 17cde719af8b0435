// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull-to-refresh on
// androidx SwipeRefreshLayout around its one child; autoRefresh shows the spinner and fires the listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Fully qualified: inside this class the simple name means SwipeRefreshLayout.OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private boolean mNoMoreData;
    // Not View.postDelayed: that waits until the view is attached to a window.
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private float mDragRate = 0.5f;
    private float mHeaderMaxDragRate = 2.5f;
    private float mHeaderTriggerRate = 1f;
    private float mHeaderHeightDp = 100f;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pull gesture of SwipeRefreshLayout reports here.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    private void notifyRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /**
     * After a header setter: the finger must travel headerHeight * triggerRate / dragRate; SwipeRefreshLayout
     * counts half the finger travel against its trigger distance.
     */
    private void applyTriggerDistance() {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHeaderHeightDp * mHeaderTriggerRate,
                getResources().getDisplayMetrics());
        float rate = mDragRate > 0 ? mDragRate : 0.5f;
        setDistanceToTriggerSync((int) (px / rate * 0.5f));
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            return finishRefresh();
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
        return this;
    }

    /** Shows the spinner and calls the listener, like a finished pull. */
    @Override
    public boolean autoRefresh() {
        setRefreshing(true);
        notifyRefresh();
        return true;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public boolean isNoMoreData() {
        return mNoMoreData;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        applyTriggerDistance();
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeightDp = dp;
        applyTriggerDistance();
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        applyTriggerDistance();
        return this;
    }
}
