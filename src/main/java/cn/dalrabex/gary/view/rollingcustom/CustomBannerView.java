/*
 * Auto-scrolling image banner. setViewUrls copies the URL list, installs a fresh adapter that
 * loads each page's image with Glide, builds one dot per URL and schedules the nextPage runnable
 * on the main-thread handler. The runnable advances the pager every INTERVAL milliseconds and
 * reposts itself; attaching to a window restarts it and detaching cancels it. Swipes and timed
 * turns both reach showDot through the page listener. The urls list is shared by the runnable, the
 * adapter and the dot count, and is replaced only in setViewUrls.
 */
package cn.dalrabex.gary.view.rollingcustom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的图片横幅：ViewPager显示图片，底部圆点指示当前页，每3秒翻到下一页
 */
public class CustomBannerView extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page turns.
     */
    private static final long INTERVAL = 3000;

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private List<String> urls = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one image there is nothing to scroll to, so the loop stops and is not
            // reposted.
            if (urls.size() > 1) {
                // The modulo wraps the last page back to the first: with 3 URLs, page 2 goes to
                // (2+1)%3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size(), true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public CustomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        dotsLayout.setPadding(pad, pad, pad, pad);
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * 设置图片地址并开始轮播
     */
    public void setViewUrls(List<String> viewUrls) {
        // Cancels any pending turn first, so repeated calls never leave two loops running.
        handler.removeCallbacks(nextPage);
        // Because the list is copied, later changes to the caller's list do not change the
        // adapter's count.
        urls = new ArrayList<>(viewUrls);
        viewPager.setAdapter(new BannerAdapter());
        dotsLayout.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dotsLayout.addView(dot, lp);
        }
        // Highlights the first dot directly, since the new adapter starts at page 0.
        showDot(0);
        // 显示在窗口上时才轮播
        if (urls.size() > 1 && getWindowToken() != null) {
            // getWindowToken is null while detached; onAttachedToWindow starts the loop in that
            // case.
            handler.postDelayed(nextPage, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps an attach that follows setViewUrls from doubling the loop.
        handler.removeCallbacks(nextPage);
        if (urls.size() > 1) {
            handler.postDelayed(nextPage, INTERVAL);
        }
    }

    private void showDot(int position) {
        // Creates a new oval drawable for every dot on each change; the dot at the selected index
        // gets the first colour and all others the second.
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dotsLayout.getChildAt(i).setBackgroundDrawable(d);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the queued runnable would keep reposting and turning pages after the view
        // leaves the window.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private int dp(int v) {
        // Truncates rather than rounds, unlike CalendarUtil.dip2px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its ImageView itself, so the key object and the view are the same
            // instance.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor("#DDDDDD"));
            // The placeholder background shows until Glide delivers the image.
            Glide.with(getContext()).load(urls.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
