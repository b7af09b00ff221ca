/*
 * Holds a Status flag and a list of coupons. Each ValueBean carries an id, a MapId, a name, a
 * type, a Sale amount, start and end dates as strings, and Only and Employ values. Every accessor
 * passes its value through unchanged.
 */
package cn.dalrabex.gary.bean.reservationbean;

import java.util.List;

public class ResCouponInfo {

    private boolean Status;
    /**
     * The list is null until setValue runs. An empty list means no coupons; a null list means none
     * was set.
     */
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        private int CouponId;
        /**
         * Only is a String and Employ is an int, and this class keeps both as given without
         * enforcing any meaning.
         */
        private String Only;
        private int Employ;
        /**
         * EndDate and StartDate are plain strings, so nothing parses either one or checks that
         * StartDate comes before EndDate.
         */
        private String EndDate;
        /**
         * MapId is an int, the same type as the MapId taken by UpSumPayInfo and UpReservationInfo.
         */
        private int MapId;
        private String Name;
        private String StartDate;
        private double Sale;
        private String Type;

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public double getSale() {
            return Sale;
        }

        public void setSale(double sale) {
            Sale = sale;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public int getCouponId() {
            return CouponId;
        }

        public void setCouponId(int CouponId) {
            this.CouponId = CouponId;
        }

        public String getOnly() {
            return Only;
        }

        public void setOnly(String Only) {
            this.Only = Only;
        }

        public int getEmploy() {
            return Employ;
        }

        public void setEmploy(int Employ) {
            this.Employ = Employ;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getMapId() {
            return MapId;
        }

        public void setMapId(int MapId) {
            this.MapId = MapId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }


    }
}
