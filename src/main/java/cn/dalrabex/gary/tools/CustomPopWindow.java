/*
 * Wraps a PopupWindow behind a builder: PopupWindowBuilder writes settings straight into a
 * CustomPopWindow's fields, and create() turns them into the real PopupWindow. Showing can lower
 * the host Activity window's alpha. The dismiss listener installed at build time restores it to
 * 1.0 before calling any user listener. setView must come before create(), because build()
 * measures and wraps mContentView.
 */
package cn.dalrabex.gary.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗口：对PopupWindow的简单封装，用PopupWindowBuilder构建
 */
public class CustomPopWindow {

    private Context mContext;
    private View mContentView;
    /**
     * WRAP_CONTENT also marks a size that build() must measure; after build() these hold pixel
     * sizes.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean isBackgroundDark = false;
    /**
     * Window alpha used while the popup shows, applied only when isBackgroundDark is true.
     */
    private float mBackgroundDarkValue = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    /**
     * 按builder的设置建出PopupWindow；没有给出尺寸时按内容测量
     */
    private PopupWindow build() {
        if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT || mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Measured once with no constraints. A size given explicitly through size() is kept,
            // so size(300, WRAP_CONTENT) keeps width 300 and takes only the measured height.
            mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = mContentView.getMeasuredWidth();
            }
            if (mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mHeight = mContentView.getMeasuredHeight();
            }
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        // Focusable and outside-touchable with a transparent background, so a tap outside closes
        // the popup and runs the dismiss listener below.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景亮度
                setWindowAlpha(1.0f);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        return mPopupWindow;
    }

    private void setWindowAlpha(float alpha) {
        // A no-op unless dimming is on and the context is an Activity, since only an Activity
        // gives a Window here; this guards both dimming and restoring.
        if (!isBackgroundDark || !(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The alpha applies to the host's whole window, so 0.7 draws the page behind the popup at
        // 70% opacity.
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Does nothing on an instance whose build() never ran; builder-made instances always have
        // a window.
        if (mPopupWindow != null) {
            setWindowAlpha(mBackgroundDarkValue);
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Returns the measured height after create() when WRAP_CONTENT was in effect, otherwise the
     * height given to size().
     */
    public int getHeight() {
        return mHeight;
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        /**
         * 弹出时背景是否变暗
         */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.isBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mCustomPopWindow.mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
