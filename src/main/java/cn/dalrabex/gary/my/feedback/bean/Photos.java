/*
 * Mutable pair of a photo string and its MIME type, set by the constructor and replaceable through
 * setters.
 */
package cn.dalrabex.gary.my.feedback.bean;

public class Photos {
    private String Photo;
    private String Mime;

    public Photos(String photo, String mime) {
        Photo = photo;
        Mime = mime;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getMime() {
        return Mime;
    }

    public void setMime(String mime) {
        Mime = mime;
    }
}
