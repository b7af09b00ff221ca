/*
 * KeyBoardEventBus calls each method only when the detected keyboard state flips.
 */
package cn.dalrabex.gary.tools.keybox.callback;

/**
 * 软键盘弹出/收起的回调
 */
public interface IkeyBoardCallback {
    void onKeyBoardShow();

    void onKeyBoardHidden();
}
