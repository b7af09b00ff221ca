/*
 * Holds a list response of evaluations: a Status flag and a list of ValueBean items. Each item has
 * the reviewer's photo and nickname, detail text, an integer mean score, a time string, a list of
 * photo strings, and the room's photo, name and id. ValueBean extends BaseObservable from Android
 * data binding, so it can serve as a binding source. Its two constructors differ in whether Photos
 * and RoomId are filled.
 */
package cn.dalrabex.gary.bean.alreadyevaluate;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class AlreadyEvaluateInfo {

    private boolean Status;
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> value) {
        Value = value;
    }

    public static class ValueBean extends BaseObservable{
        @Override
        public String toString() {
            // Photos prints through ArrayList.toString, for example [a.jpg, b.jpg], and prints as
            // null when the seven-argument constructor was used.
            return "AlreadyEvaluate{" +
                    "UserPhoto='" + UserPhoto + '\'' +
                    ", Details='" + Details + '\'' +
                    ", MeanValue=" + MeanValue +
                    ", Time='" + Time + '\'' +
                    ", Nickname='" + Nickname + '\'' +
                    ", Photos=" + Photos +
                    ", RoomPhoto='" + RoomPhoto + '\'' +
                    ", RoomName='" + RoomName + '\'' +
                    '}';
        }

        /**
         * Full constructor. Photos must be an ArrayList, so a List from elsewhere has to be copied
         * into one first.
         */
        public ValueBean(String userPhoto, String details, int meanValue, String time, String nickname, ArrayList<String> photos, String roomPhoto, String roomName,int roomId) {
            UserPhoto = userPhoto;
            Details = details;
            MeanValue = meanValue;
            Time = time;
            Nickname = nickname;
            Photos = photos;
            RoomPhoto = roomPhoto;
            RoomName = roomName;
            RoomId = roomId;
        }

        private String UserPhoto;
        private String Details;
        /**
         * Holds only whole numbers, so an average such as 4.5 cannot be stored here.
         */
        private int MeanValue;
        private String Time;
        private String Nickname;
        /**
         * Typed as ArrayList rather than List in the field, the getter and the setter alike.
         */
        private ArrayList<String> Photos;
        private String RoomPhoto;
        private String RoomName;
        private int RoomId;

        /**
         * Leaves Photos null and RoomId at 0, so callers of getPhotos must handle null.
         */
        public ValueBean(String userPhoto, String details, int meanValue, String time, String nickname, String roomPhoto, String roomName) {
            UserPhoto = userPhoto;
            Details = details;
            MeanValue = meanValue;
            Time = time;
            Nickname = nickname;
            RoomPhoto = roomPhoto;
            RoomName = roomName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;

        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String details) {
            Details = details;
        }

        public int getMeanValue() {
            return MeanValue;
        }

        public void setMeanValue(int meanValue) {
            MeanValue = meanValue;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String nickname) {
            Nickname = nickname;
        }

        public ArrayList<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(ArrayList<String> photos) {
            Photos = photos;
        }

        public String getRoomPhoto() {
            return RoomPhoto;
        }

        public void setRoomPhoto(String roomPhoto) {
            RoomPhoto = roomPhoto;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int roomId) {
            RoomId = roomId;
        }
    }
}
