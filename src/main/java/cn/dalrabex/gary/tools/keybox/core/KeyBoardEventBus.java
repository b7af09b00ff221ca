/*
 * A lazily created singleton keeps one Watcher per registered Activity. Each Watcher listens to
 * global layouts of its decor view and compares the visible window frame with the root height.
 * Callbacks fire only on a change of state, and the map holds the Activity until unregister is
 * called.
 */
package cn.dalrabex.gary.tools.keybox.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.dalrabex.gary.tools.keybox.callback.IkeyBoardCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 软键盘状态通知：注册的Activity（实现IkeyBoardCallback）在软键盘弹出或收起时得到回调。
 * 以窗口可见区域比根布局矮出四分之一以上判定为键盘弹出
 */
public class KeyBoardEventBus {

    private static KeyBoardEventBus instance;

    private Map<Object, Watcher> watchers = new HashMap<>();

    public static synchronized KeyBoardEventBus getDefault() {
        if (instance == null) {
            instance = new KeyBoardEventBus();
        }
        return instance;
    }

    public void register(Object subscriber) {
        // Non-Activities, Activities without IkeyBoardCallback and repeat registrations are
        // ignored silently.
        if (!(subscriber instanceof Activity) || !(subscriber instanceof IkeyBoardCallback) || watchers.containsKey(subscriber)) {
            return;
        }
        View root = ((Activity) subscriber).getWindow().getDecorView();
        Watcher watcher = new Watcher(root, (IkeyBoardCallback) subscriber);
        root.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        watchers.put(subscriber, watcher);
    }

    public void unregister(Object subscriber) {
        Watcher watcher = watchers.remove(subscriber);
        if (watcher != null) {
            watcher.root.getViewTreeObserver().removeGlobalOnLayoutListener(watcher);
        }
    }

    private static class Watcher implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View root;
        private final IkeyBoardCallback callback;
        private boolean isShow = false;

        Watcher(View root, IkeyBoardCallback callback) {
            this.root = root;
            this.callback = callback;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int height = root.getRootView().getHeight();
            // Root height 2000 with visible bottom 1200 leaves a gap of 800, above 500, so the
            // keyboard counts as shown; a 100 px bar does not. height > 0 skips layouts before
            // sizing.
            boolean show = height > 0 && height - rect.bottom > height / 4;
            // Starting from false, the first layout with no keyboard sends nothing; only flips
            // call back.
            if (show != isShow) {
                isShow = show;
                if (show) {
                    callback.onKeyBoardShow();
                } else {
                    callback.onKeyBoardHidden();
                }
            }
        }
    }
}
