/*
 * Callback pair for a token check: a boolean result, or an error message.
 */
package cn.dalrabex.gary.base.model;

/**
 * 验证token
 */

public interface OnValidationWorkListener {
    void onError(String text);
    void onSuccess(boolean value);
}
