/*
 * Pairs a photo name with its MIME type string, both supplied to the only constructor and
 * changeable through setters.
 */
package cn.dalrabex.gary.bean.feedback;

public class Photos {

    /**
     * Photo : G7gp9MKa8mhYSGg7TJ7aqQ2.png
     * Mime : png
     */

    private String Photo;
    private String Mime;

    public Photos(String photo, String mime) {
        this.Photo = photo;
        this.Mime = mime;
    }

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
}
