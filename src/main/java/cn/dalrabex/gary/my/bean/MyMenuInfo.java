/*
 * Holds one menu entry as three values: a string resource id for the label, a drawable resource id
 * for the icon, and the activity class a tap starts.
 */
package cn.dalrabex.gary.my.bean;

import java.io.Serializable;

public class MyMenuInfo implements Serializable{
    public MyMenuInfo(int name, int imageID, Class aClass) {
        this.name = name;
        this.imageID = imageID;
        this.aClass = aClass;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }

    public int getName() {
        return name;
    }

    public int getImageID() {
        return imageID;
    }

    public Class getaClass() {
        return aClass;
    }

    /**
     * A resource id, not text; MyActivity passes R.string values.
     */
    private int name;
    private int imageID;
    private Class aClass;
}
