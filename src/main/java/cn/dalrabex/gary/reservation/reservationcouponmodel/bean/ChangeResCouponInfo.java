/*
 * A coupon record with the same fields as ResCouponInfo plus a selection flag, filled in one call
 * through its constructor and changed afterwards through setters. The fields keep their
 * capitalised names, and each one has a getter and a setter.
 */
package cn.dalrabex.gary.reservation.reservationcouponmodel.bean;

public class ChangeResCouponInfo {

    private String StartDate;
    private double Sale;
    private String Type;
    private int CouponId;
    private String Only;
    private int Employ;
    private String EndDate;
    private int MapId;
    private String Name;
    /**
     * This is the only field ResCouponInfo lacks. It is read through isSelected() and written
     * through setSelected().
     */
    private boolean isSelected;

    /**
     * Arguments are taken in field declaration order. Because this is the only constructor, Java
     * provides no no-argument constructor for this class.
     */
    public ChangeResCouponInfo(String startDate, double sale, String type, int couponId, String only, int employ, String endDate, int mapId, String name, boolean isSelected) {
        StartDate = startDate;
        Sale = sale;
        Type = type;
        CouponId = couponId;
        Only = only;
        Employ = employ;
        EndDate = endDate;
        MapId = mapId;
        Name = name;
        // Only this assignment needs this., because the isSelected parameter shadows the field;
        // the other parameters start lowercase, so they differ from the capitalised field names.
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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
