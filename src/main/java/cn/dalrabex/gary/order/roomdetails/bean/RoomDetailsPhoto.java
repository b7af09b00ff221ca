/*
 * Holds one photo entry as a single mutable string, null until setPhoto is called.
 */
package cn.dalrabex.gary.order.roomdetails.bean;

/**
 * 房间图片列表的一项, 只有一个 Photo
 */
public class RoomDetailsPhoto {

    private String Photo;

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }
}
