package cn.dalrabex.gary.checkout.model.checkupout;

import cn.dalrabex.gary.checkout.model.checkupout.bean.CheckUpOutInfo;

/**
 * Receives the parsed CheckUpOutInfo after a single check-out, or an error message.
 */
public interface OnCheckUpOutWorkListener {
    void onSuccess(CheckUpOutInfo checkUpOutInfo);

    void onError(String err);
}
