/*
 * Pairs a File string with its Mime string. The constructor sets both at once and is the only one,
 * so there is no no-argument form, and the setters can replace either value later.
 */
package cn.dalrabex.gary.bean.my;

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
