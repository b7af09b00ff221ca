/*
 * Pairs an order id with a list of name and value entries.
 */
package cn.dalrabex.gary.reservation.success.roompreset.bean;

import java.util.List;

public class RoomPresetInfo {

    private int OrderId;
    private List<DataBean> Data;

    public RoomPresetInfo() {
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through getData.
     */
    public RoomPresetInfo(int orderId, List<DataBean> data) {
        OrderId = orderId;
        Data = data;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * This class is static, so entries are built without an enclosing RoomPresetInfo, unlike
     * RoomBean.ValueBean.
     */
    public static class DataBean {

        private String Name;
        private int Value;

        /**
         * This is the only constructor, so every entry is built with both a name and a value.
         */
        public DataBean(String name, int value) {
            Name = name;
            Value = value;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getValue() {
            return Value;
        }

        public void setValue(int Value) {
            this.Value = Value;
        }
    }
}
