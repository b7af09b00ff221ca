/*
 * Holds one work-list entry (a remark, an order number, an id and a list of task rows), where each
 * row carries a status code, a type and a task number, and each row's status getter returns a
 * display label instead of the raw code.
 */
package cn.dalrabex.gary.stayroom.work.worklistmodel.bean;

import java.util.List;

public class WorklistInfo {

    /**
     * BeiZhu : string
     * OrderNumber : string
     * Id : 0
     * SjqdList : [{"Status":"string","Type":"string","TaskNumber":"string"}]
     */

    private String BeiZhu;
    private String OrderNumber;
    private int Id;
    /**
     * Stays null until setSjqdList is called; the field names keep the capitalised spelling of the
     * keys listed in the comment above.
     */
    private List<SjqdListBean> SjqdList;

    public String getBeiZhu() {
        return BeiZhu;
    }

    public void setBeiZhu(String beiZhu) {
        BeiZhu = beiZhu;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public List<SjqdListBean> getSjqdList() {
        return SjqdList;
    }

    public void setSjqdList(List<SjqdListBean> SjqdList) {
        this.SjqdList = SjqdList;
    }

    public static class SjqdListBean {
        /**
         * Status : string
         * Type : string
         * TaskNumber : string
         */

        private String Status;
        private String Type;
        private String TaskNumber;
        /**
         * Codes here and labels in statussees are parallel arrays: the code at index i is shown as
         * the label at the same index, so both must keep the same order and length.
         */
        String[] statuss = {
                "WeiJieDan",
                "YiJieDan",
                "YiKaiShi",
                "YiWanCheng",
                "YiQueRen",
                "ChongXinFenPei"
        };
        String[] statussees = {
                "未接单",
                "已接单",
                "已开始",
                "已完成",
                "已确认",
                "重分配"
        };

        /**
         * Scans the codes in order and returns the label at the first matching index; for example
         * "YiKaiShi" sits at index 2 and yields the third label, while a code not in the array is
         * returned unchanged.
         */
        public String getStatus() {
            for (int i = 0; i < statuss.length; i++) {
                if (Status.equals(statuss[i])) {
                    return statussees[i];
                }
            }
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTaskNumber() {
            return TaskNumber;
        }

        public void setTaskNumber(String taskNumber) {
            TaskNumber = taskNumber;
        }
    }
}
