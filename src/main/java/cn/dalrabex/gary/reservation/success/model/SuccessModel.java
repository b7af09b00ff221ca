package cn.dalrabex.gary.reservation.success.model;

/**
 * 预订完成
 */
public interface SuccessModel {
    /**
     * 获取应急密码
     */
    void getSuccessInfo(OnSuccessWorkListener listener,String inOutOrderId);
}
