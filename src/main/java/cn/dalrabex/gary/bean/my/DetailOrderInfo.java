/*
 * Describes one order: a status flag and a single ValueBean with the order's Time, OrderNumber,
 * OrderId, ResideDays, several money amounts, a CouponSaleBean and a list of TaskDetailedBean
 * lines. All amounts are doubles except TaskMoney, which is a string. TaskDetailedBean's
 * getTaskType turns a stored task code into a display label through two parallel arrays, and every
 * other accessor returns its field unchanged. The three nested classes are inner, non-static
 * classes, so each task or coupon object belongs to a ValueBean, which in turn belongs to a
 * DetailOrderInfo.
 */
package cn.dalrabex.gary.bean.my;

import java.util.List;

public class DetailOrderInfo {

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * Instances must be made from an enclosing object, as in info.new ValueBean(). The same holds
     * one level down, where TaskDetailedBean and CouponSaleBean each need a ValueBean.
     */
    public class ValueBean {

        private String Time;
        private String OrderNumber;
        private int OrderId;
        /**
         * This is a double rather than an int, so fractional values such as 1.5 are kept as given.
         */
        private double ResideDays;
        /**
         * Each money field is stored as set. No getter here derives one amount from the others, so
         * totals such as SumMoney and SumDeductMoney are not checked against their parts.
         */
        private double SingleRoomMoney;
        private double SumDeductMoney;
        private double DeductTaskMoney;
        private double DeductMoney;
        private double SumMoney;
        private double SumResideueMoney;
        private CouponSaleBean CouponSale;
        /**
         * Stays null until setTaskDetailed is called; getTaskDetailed returns the stored list
         * reference itself.
         */
        private List<TaskDetailedBean> TaskDetailed;

        public double getDeductTaskMoney() {
            return DeductTaskMoney;
        }

        public void setDeductTaskMoney(double deductTaskMoney) {
            DeductTaskMoney = deductTaskMoney;
        }

        public double getSingleRoomMoney() {
            return SingleRoomMoney;
        }

        public void setSingleRoomMoney(double singleRoomMoney) {
            SingleRoomMoney = singleRoomMoney;
        }

        public double getSumDeductMoney() {
            return SumDeductMoney;
        }

        public void setSumDeductMoney(double sumDeductMoney) {
            SumDeductMoney = sumDeductMoney;
        }

        public double getDeductMoney() {
            return DeductMoney;
        }

        public void setDeductMoney(double deductMoney) {
            DeductMoney = deductMoney;
        }

        public double getSumMoney() {
            return SumMoney;
        }

        public void setSumMoney(double sumMoney) {
            SumMoney = sumMoney;
        }

        public CouponSaleBean getCouponSale() {
            return CouponSale;
        }

        public void setCouponSale(CouponSaleBean couponSale) {
            CouponSale = couponSale;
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

        public void setSumResideueMoney(double sumResideueMoney) {
            SumResideueMoney = sumResideueMoney;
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

        public class TaskDetailedBean {
             // task type codes and their display names, matched by index
             String[] types = {"HuanXi", "QingSao", "XiuDianQi","WeiXiu","KuangQuanShui","TuiFang"};
             /**
              * This array must keep the same length and order as types, because getTaskType reads
              * it at the index found in types. A longer types array would make that read go out of
              * bounds.
              */
             String[] typess = {"更换床单", "房间打扫", "维修电器","维修水管","矿泉水","退房"};
            private String UserName;
            private int TaskCount;
            private String TaskType;
            private String Time;
            private double TaskSumMoney;
            /**
             * Held as a String while TaskSumMoney is a double, so any arithmetic on it needs
             * parsing first.
             */
            private String TaskMoney;

            public String getTaskMoney() {
                return TaskMoney;
            }

            public void setTaskMoney(String taskMoney) {
                TaskMoney = taskMoney;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public int getTaskCount() {
                return TaskCount;
            }

            public void setTaskCount(int TaskCount) {
                this.TaskCount = TaskCount;
            }

            /**
             * Scans types in order and returns the label at the matching index; for example,
             * TaskType "QingSao" matches index 1 and yields "房间打扫". Matching is exact and
             * case-sensitive, and an unlisted code is returned as stored. TaskType must be set
             * first, since a null value throws NullPointerException on the first equals call.
             */
            public String getTaskType() {
                for (int i = 0; i < types.length; i++) {
                    if (TaskType.equals(types[i])){
                        return typess[i];
                    }
                }
                return TaskType;
            }

            /**
             * Stores the code; the label conversion happens only on read, in getTaskType.
             */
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

        /**
         * Mirrors the coupon fields of CouponInfo.ValueBean, except that Employ is a double here
         * and there is no CouponId or Valid field.
         */
        public class CouponSaleBean {

            private String Name;
            private String EndDate;
            private String Only;
            private String StartDate;
            private String Type;
            private double Employ;
            private double Sale;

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
    }
}
