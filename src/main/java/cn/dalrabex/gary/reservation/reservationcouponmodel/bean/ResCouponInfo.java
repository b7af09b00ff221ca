/*
 * A plain coupon record with nine fields, the implicit no-argument constructor, and a getter and
 * setter for each field. Unlike ChangeResCouponInfo it has no selection flag.
 */
package cn.dalrabex.gary.reservation.reservationcouponmodel.bean;

public class ResCouponInfo {

    /**
     * Field names start with a capital letter, so each accessor simply prefixes get or set to the
     * field name, as in getStartDate for StartDate.
     */
    private String StartDate;
    private double Sale;
    private String Type;
    private int CouponId;
    private String Only;
    private int Employ;
    private String EndDate;
    private int MapId;
    private String Name;

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Setter parameters share the field's exact name, so this. is required; without it the
     * assignment would only write the parameter back to itself.
     */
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
