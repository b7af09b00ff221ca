/*
 * Request body for rating a finished stay: an order id, three ratings named Degree, Comfort and
 * Full, free text, and any number of photos. The Javadoc below gives the expected JSON shape,
 * whose keys match the capitalised field names. Callers normally fill every field at once through
 * the six-argument constructor. Each photo is a PhotosBean that pairs the image data string with
 * its MIME type.
 */
package cn.dalrabex.gary.my.roomevaluation.bean;

import java.util.List;

/**
 * Describe： 评价房源请求参数类
 */

public class EditRoomUpInfo {

    /**
     * OrderId : 0
     * Degree : 0
     * Comfort : 0
     * Full : 0
     * Text : string
     * Photos : [{"Photo":"string","Mime":"string"}]
     */

    private int OrderId;
    /**
     * The three ratings are held as strings and passed through unchecked, so any value the caller
     * gives, including null, is what gets sent.
     */
    private String Degree;
    private String Comfort;
    private String Full;
    private String Text;
    private List<PhotosBean> Photos;

    /**
     * Stores the given photos list by reference, so later changes to the caller's list show up in
     * this object.
     */
    public EditRoomUpInfo(int orderId, String degree, String comfort, String full, String text, List<PhotosBean> photos) {
        this.OrderId = orderId;
        this.Degree = degree;
        this.Comfort = comfort;
        this.Full = full;
        this.Text = text;
        this.Photos = photos;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public String getDegree() {
        return Degree;
    }

    public void setDegree(String Degree) {
        this.Degree = Degree;
    }

    public String getComfort() {
        return Comfort;
    }

    public void setComfort(String Comfort) {
        this.Comfort = Comfort;
    }

    public String getFull() {
        return Full;
    }

    public void setFull(String Full) {
        this.Full = Full;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public List<PhotosBean> getPhotos() {
        return Photos;
    }

    public void setPhotos(List<PhotosBean> Photos) {
        this.Photos = Photos;
    }

    /**
     * One attached image: the Photo string and the Mime type that describes it. Its constructor
     * needs both values, because the class has no no-argument constructor.
     */
    public static class PhotosBean {
        /**
         * Photo : string
         * Mime : string
         */

        private String Photo;
        private String Mime;

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getMime() {
            return Mime;
        }

        public void setMime(String Mime) {
            this.Mime = Mime;
        }

        public PhotosBean(String photo, String mime) {
            this.Photo = photo;
            this.Mime = mime;
        }
    }
}
