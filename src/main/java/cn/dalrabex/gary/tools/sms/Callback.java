/*
 * Callback for an SMS send, reporting success or the failure's Throwable.
 */
package cn.dalrabex.gary.tools.sms;

/**
 * 短信发送回调接口
 *
 */
public interface Callback {
    void success();

    void error(Throwable e);
}
