/*
 * Contract for fetching the agreement text lines asynchronously and reporting them through an
 * OnAgreementWorkListener.
 */
package cn.dalrabex.gary.my.coupon.agreementmodel;

public interface AgreementModel {

    void getAgreementInfo(OnAgreementWorkListener listener);
}
