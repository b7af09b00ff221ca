/*
 * Checked exception carrying an integer code and an arbitrary message object. No message is passed
 * to the superclass, so getMessage returns null and only toString shows the values.
 */
package cn.dalrabex.gary.okhttp.exception;

/**
 * 网络请求的错误：错误码和错误信息
 */
public class OkHttpException extends Exception {
    private final int ecode;
    private final Object emsg;

    public OkHttpException(int ecode, Object emsg) {
        this.ecode = ecode;
        this.emsg = emsg;
    }

    @Override
    public String toString() {
        return "OkHttpException{ecode=" + ecode + ", emsg=" + emsg + "}";
    }
}
