/*
 * A vertical layout that stacks a SwipeRefreshLayout wrapping a RecyclerView above a text footer,
 * and turns pull-down and scroll-to-bottom into onRefresh and onLoadMore callbacks. Two flags gate
 * loading: isLoadingMore blocks repeat loads until complete, stopLoadingMore or onNoMore runs, and
 * isNoMore blocks them until the next refresh. The caller must end each load with one of those
 * three methods, or no further load-more will fire. The footer shows 加载中... while loading and the
 * caller's message once the data has run out.
 */
package cn.dalrabex.gary.tools.swiperecycler;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.tools.swiperecycler.footerView.FooterViewListener;

/**
 * 下拉刷新、上拉加载更多的列表：SwipeRefreshLayout包着RecyclerView，下面一行是加载状态的footer
 */
public class SwipeRecyclerView extends LinearLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private FooterView mFooterView;
    /**
     * May be null: refresh still resets the flags, and loadMore returns without doing anything.
     */
    private OnLoadListener mListener;
    /**
     * True from loadMore until complete, stopLoadingMore or onNoMore.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by onNoMore and cleared only by refresh.
     */
    private boolean isNoMore = false;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 gives the list all the space the footer leaves.
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mFooterView = new FooterView(context);
        // Kept hidden until a load starts.
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // 滑到底部时加载更多
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means a downward scroll, and canScrollVertically(1) being false means the
                // bottom is reached; upward scrolls at the bottom never trigger a load.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void refresh() {
        // Clearing both flags lets load-more work again after an earlier onNoMore.
        isNoMore = false;
        isLoadingMore = false;
        mFooterView.setVisibility(GONE);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void loadMore() {
        // An ongoing pull refresh takes priority, and any further bottom scrolls are ignored until
        // the running load ends.
        if (isLoadingMore || isNoMore || mSwipeRefreshLayout.isRefreshing() || mListener == null) {
            return;
        }
        // Set before the callback, so a scroll event during the callback cannot start a second
        // load.
        isLoadingMore = true;
        mFooterView.onLoadingMore();
        mListener.onLoadMore();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    /**
     * true时显示刷新圈并回调onRefresh（列表只从onRefresh加载数据）
     */
    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
        if (refreshing) {
            // SwipeRefreshLayout does not call its listener for programmatic setRefreshing, so
            // refresh is invoked directly here.
            refresh();
        }
    }

    /**
     * 刷新或加载结束
     */
    public void complete() {
        mSwipeRefreshLayout.setRefreshing(false);
        stopLoadingMore();
    }

    public void stopLoadingMore() {
        isLoadingMore = false;
        // Once the data has run out, the footer keeps showing its message instead of hiding.
        if (!isNoMore) {
            mFooterView.setVisibility(GONE);
        }
    }

    /**
     * 没有更多数据：footer显示msg，不再触发加载更多，直到下一次刷新
     */
    public void onNoMore(CharSequence msg) {
        isLoadingMore = false;
        isNoMore = true;
        mFooterView.onNoMore(msg);
    }

    public void setRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    /**
     * 列表底部的状态行
     */
    private static class FooterView extends TextView implements FooterViewListener {

        FooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.parseColor("#999999"));
            // 10dp of padding on every side, e.g. 30px at density 3.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
        }

        @Override
        public void onLoadingMore() {
            setText("加载中...");
            setVisibility(VISIBLE);
        }

        @Override
        public void onNoMore(CharSequence msg) {
            setText(msg);
            // A null or empty message hides the footer, while isNoMore still blocks further loads.
            setVisibility(msg == null || msg.length() == 0 ? GONE : VISIBLE);
        }

        @Override
        public void onNetChange(boolean isNetConnected) {
            // When the connection comes back, the footer is left as it is.
            if (!isNetConnected) {
                onError("网络异常");
            }
        }

        @Override
        public void onError(CharSequence msgError) {
            setText(msgError);
            setVisibility(VISIBLE);
        }
    }
}
