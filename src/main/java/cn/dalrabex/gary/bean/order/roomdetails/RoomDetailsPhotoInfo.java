/*
 * Holds a status flag and a list of entries, each carrying only a Photo string. Value is null
 * until setValue runs, so callers check it before iterating.
 */
package cn.dalrabex.gary.bean.order.roomdetails;

import java.util.List;

public class RoomDetailsPhotoInfo {

    private boolean Status;
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        private String Photo;

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }
    }
}
