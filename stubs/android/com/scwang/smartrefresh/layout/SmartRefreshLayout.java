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
    // Not View.postDelayed: that waits until the view is attached to a window.
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private float mDragRate = 0.5f;
    private float mHeaderTriggerRate = 1f;
    private float mHeaderHeightDp = 100f;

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

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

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
    public boolean autoRefresh() {
        setRefreshing(true);
        notifyRefresh();
        return true;
    }

    /** No load-more footer here, so there is nothing to mark. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        return this;
    }

    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        applyTriggerDistance();
        return this;
    }

    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeightDp = dp;
        applyTriggerDistance();
        return this;
    }

    /** The spinner does not follow the finger, so there is no maximum to keep. */
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        return this;
    }

    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        applyTriggerDistance();
        return this;
    }
}
