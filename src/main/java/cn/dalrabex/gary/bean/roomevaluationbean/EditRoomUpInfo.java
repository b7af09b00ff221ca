/*
 * Carries a room evaluation tied to an order: an order id, three rating strings, free text and a
 * list of photos, each photo pairing its content string with a MIME type string. The outer
 * constructor fills every field at once and the setters replace single values; nothing checks
 * ranges, nulls or list contents. The photo list is kept by reference, so later changes to the
 * caller's list show through getPhotos.
 */
package cn.dalrabex.gary.bean.roomevaluationbean;

import java.util.List;

public class EditRoomUpInfo {

    private int OrderId;
    private String Degree;
    private String Comfort;
    private String Full;
    private String Text;
    private List<PhotosBean> Photos;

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

    public static class PhotosBean {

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

        /**
         * Both values are required here, since PhotosBean has no no-argument constructor.
         */
        public PhotosBean(String photo, String mime) {
            this.Photo = photo;
            this.Mime = mime;
        }
    }
}
