package cn.dalrabex.gary.reservation.success.model;

/**
 * Callback for the emergency password request. onSuccess receives the password string itself.
 */
public interface OnSuccessWorkListener {
    /**
     * 成功
     * @param info
     */
    void onSuccess(String info);

    /**
     * 失败
     * @param text
     */
    void onError(String text);
}
