/*
 * Collects an order id, a closing time string, free text and a list of type/number pairs through
 * setters only; nothing in the class reads the values back.
 */
package cn.dalrabex.gary.stayroom.work.putwork.upworkmodel.bean;

import java.util.List;

/**
 * 提交服务工单 上传实体类
 */
public class UpWorkInfo {

    private int OrderId;
    private String CloseTime;
    private String Text;
    private List<TypesBean> Types;

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTypes(List<TypesBean> types) {
        // The list is kept by reference, so later changes to the caller's list show up here.
        Types = types;
    }

    /**
     * 服务类型 (如 HuanXi) 和数量
     */
    public static class TypesBean {

        private String Type;
        private int Number;

        public TypesBean(String type, int number) {
            Type = type;
            Number = number;
        }
    }
}
