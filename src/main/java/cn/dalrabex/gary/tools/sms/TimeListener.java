package cn.dalrabex.gary.tools.sms;

/**
 * 短信剩余时间回调接口
 *
 */
public interface TimeListener {
    /**
     * 剩余时间
     */
    void onLastTimeNotify(int time);

    /**
     * 何时获取验证码
     */
    void onAbleNotify(boolean ok);
}
