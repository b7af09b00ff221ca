/*
 * Callback that receives either the agreement's list of strings or an error message.
 */
package cn.dalrabex.gary.my.coupon.agreementmodel;

import java.util.List;

public interface OnAgreementWorkListener {

    void onSuccess(List<String> list);

    void onError(String error);
}
