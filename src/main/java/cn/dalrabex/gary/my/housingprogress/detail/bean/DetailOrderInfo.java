/*
 * Plain data holder for one order's detail, filled by Gson from the "Value" object of the
 * order-detail response. Gson matches JSON keys to field names by default, so the capitalised
 * field names act as the key names, and renaming a field changes which key it reads. Nested
 * CouponSaleBean holds the order's coupon and TaskDetailedBean holds each service task. The order
 * keeps both as the CouponSale field and the TaskDetailed list. Only getTaskType does more than
 * return a field: it translates a task code into a display label.
 */
package cn.dalrabex.gary.my.housingprogress.detail.bean;

import java.util.List;

/**
 * Gson sets these fields directly through reflection, so the setters are only needed by code that
 * builds or changes an instance by hand.
 */
public class DetailOrderInfo {
    private double DeductTaskMoney;
    private double SingleRoomMoney;
    /**
     * Stays null when the response has no CouponSale key, because Gson leaves fields with no
     * matching key at their default.
     */
    private CouponSaleBean CouponSale;
    private String Time;
    private int OrderId;
    private double ResideDays;
    private double SumDeductMoney;
    private double SumResideueMoney;
    private double DeductMoney;
    private double SumMoney;
    private String OrderNumber;
    /**
     * Null rather than empty when the TaskDetailed key is absent, so callers iterating it must
     * handle null.
     */
    private List<TaskDetailedBean> TaskDetailed;

    public double getDeductTaskMoney() {
        return DeductTaskMoney;
    }

    public void setDeductTaskMoney(double DeductTaskMoney) {
        this.DeductTaskMoney = DeductTaskMoney;
    }

    public double getSingleRoomMoney() {
        return SingleRoomMoney;
    }

    public void setSingleRoomMoney(double SingleRoomMoney) {
        this.SingleRoomMoney = SingleRoomMoney;
    }

    public double getSumDeductMoney() {
        return SumDeductMoney;
    }

    public void setSumDeductMoney(double SumDeductMoney) {
        this.SumDeductMoney = SumDeductMoney;
    }

    public double getDeductMoney() {
        return DeductMoney;
    }

    public void setDeductMoney(double DeductMoney) {
        this.DeductMoney = DeductMoney;
    }

    public double getSumMoney() {
        return SumMoney;
    }

    public void setSumMoney(double SumMoney) {
        this.SumMoney = SumMoney;
    }

    public CouponSaleBean getCouponSale() {
        return CouponSale;
    }

    public void setCouponSale(CouponSaleBean CouponSale) {
        this.CouponSale = CouponSale;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public double getSumResideueMoney() {
        return SumResideueMoney;
    }

    public void setSumResideueMoney(double SumResideueMoney) {
        this.SumResideueMoney = SumResideueMoney;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public double getResideDays() {
        return ResideDays;
    }

    public void setResideDays(double ResideDays) {
        this.ResideDays = ResideDays;
    }

    public List<TaskDetailedBean> getTaskDetailed() {
        return TaskDetailed;
    }

    public void setTaskDetailed(List<TaskDetailedBean> TaskDetailed) {
        this.TaskDetailed = TaskDetailed;
    }

    /**
     * Coupon attached to the order; dates are kept as the raw strings from the response, not
     * parsed.
     */
    public static class CouponSaleBean {
        private String StartDate;
        private double Sale;
        private String Type;
        private String Only;
        private double Employ;
        private String EndDate;
        private String Name;

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public double getSale() {
            return Sale;
        }

        public void setSale(double Sale) {
            this.Sale = Sale;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getOnly() {
            return Only;
        }

        public void setOnly(String Only) {
            this.Only = Only;
        }

        public double getEmploy() {
            return Employ;
        }

        public void setEmploy(double Employ) {
            this.Employ = Employ;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    /**
     * One service task on the order. TaskMoney is kept as a String while TaskSumMoney is a double,
     * exactly as Gson maps them.
     */
    public static class TaskDetailedBean {
        private int TaskCount;
        private String TaskMoney;
        private String TaskType;
        private String Time;
        private double TaskSumMoney;
        private String UserName;

        /**
         * Two parallel lookup tables: the code at index i in types maps to the label at the same
         * index in typess. Both arrays must keep the same length and order, because the lookup
         * indexes typess with a position found in types.
         */
        String types[] = new String[]{"HuanXi", "QingSao", "XiuDianQi", "WeiXiu","KuangQuanShui", "TuiFang"};
        String typess[] = new String[]{"更换床单", "房间打扫", "维修电器", "维修水管", "矿泉水","退房"};

        public String getTaskMoney() {
            return TaskMoney;
        }

        public void setTaskMoney(String taskMoney) {
            TaskMoney = taskMoney;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getTaskCount() {
            return TaskCount;
        }

        public void setTaskCount(int TaskCount) {
            this.TaskCount = TaskCount;
        }

        /**
         * Scans types for an exact, case-sensitive match and returns the label at that index. For
         * example "QingSao" matches index 1, so the second typess entry is returned. A code not in
         * the table is returned unchanged, so new server codes still display as their raw value.
         */
        public String getTaskType() {
            for (int i = 0; i < types.length; i++) {
                if(TaskType.equals(types[i])){
                    return  typess[i];
                }
            }
            return TaskType;
        }

        public void setTaskType(String TaskType) {
            this.TaskType = TaskType;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public double getTaskSumMoney() {
            return TaskSumMoney;
        }

        public void setTaskSumMoney(double TaskSumMoney) {
            this.TaskSumMoney = TaskSumMoney;
        }
    }
}
