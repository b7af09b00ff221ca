/*
 * Carries one coupon's fields as given, with no checks: names, type and dates as text, the sale
 * amount as a double and a validity flag.
 */
package cn.dalrabex.gary.my.coupon.bean;

public class CouponInfo {

    /**
     * Type is free text, and nothing here limits it to a fixed set of values.
     */
    private String Type;
    private String CouponId;
    private String Only;
    private String Employ;
    /**
     * Dates stay as text, and nothing here parses them or compares EndDate with StartDate, so the
     * caller must check their order.
     */
    private String EndDate;
    private String Name;
    private double Sale;
    private String StartDate;
    /**
     * Defaults to false when never set.
     */
    private boolean Valid;

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    /**
     * Returns 0.0 until setSale is called.
     */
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

    public boolean isValid() {
        return Valid;
    }

    public void setValid(boolean Valid) {
        this.Valid = Valid;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String CouponId) {
        this.CouponId = CouponId;
    }

    public String getOnly() {
        return Only;
    }

    public void setOnly(String Only) {
        this.Only = Only;
    }

    public String getEmploy() {
        return Employ;
    }

    public void setEmploy(String Employ) {
        this.Employ = Employ;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
