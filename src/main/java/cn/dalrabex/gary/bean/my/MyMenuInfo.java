/*
 * Bundles an int name, an int imageID and a Class into one Serializable object built through the
 * constructor. The getters and setters only read and replace these three fields.
 */
package cn.dalrabex.gary.bean.my;

import java.io.Serializable;

public class MyMenuInfo implements Serializable {
    private int name;
    private int imageID;
    /**
     * Uses the raw Class type, so any class can be stored, and getaClass returns it untyped.
     */
    private Class aClass;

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
}
