/*
 * Holds an image payload and its MIME type as two strings, set together through the constructor or
 * one at a time through the setters.
 */
package cn.dalrabex.gary.my.information.headphoto.bean;

/**
 * 个人信息-头像上传对象
 */
public class HeadPhotoInfo {

    private String File;
    private String Mime;

    public String getFile() {
        return File;
    }

    public void setFile(String file) {
        File = file;
    }

    public String getMime() {
        return Mime;
    }

    public void setMime(String mime) {
        Mime = mime;
    }

    public HeadPhotoInfo(String file, String mime) {
        File = file;
        Mime = mime;
    }
}
