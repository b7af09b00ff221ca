/*
 * Holds a status flag and a list of review entries. Each entry carries the user's photo and
 * nickname, review text, an int MeanValue, a date string, a list of photo strings, and a room
 * photo and name. The five-argument constructor fills the review fields only, and the
 * seven-argument one adds the room photo and name. Photos is filled only through setPhotos.
 */
package cn.dalrabex.gary.bean.order.roomdetails;

import java.util.ArrayList;
import java.util.List;

public class RoomEvaluateInfo {

    private boolean Status;
    /**
     * Value is null until setValue runs, and getValue returns that same list reference.
     */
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

        private String UserPhoto;
        private String Details;
        /**
         * As an int, MeanValue holds whole numbers only, so a value such as 4.5 cannot be stored
         * here.
         */
        private int MeanValue;
        private String Date;
        private String Nickname;
        /**
         * Neither constructor sets Photos, so it stays null until setPhotos. getPhotos returns the
         * stored list itself, not a copy.
         */
        private ArrayList<String> Photos;
        private String RoomPhoto;
        private String RoomName;

        public ValueBean() {

        }


        /**
         * Leaves Photos, RoomPhoto and RoomName null.
         */
        public ValueBean(String userPhoto, String details, int meanValue, String date, String nickname) {
            UserPhoto = userPhoto;
            Details = details;
            MeanValue = meanValue;
            Date = date;
            Nickname = nickname;

        }


        /**
         * Leaves only Photos null.
         */
        public ValueBean(String userPhoto, String details, int meanValue, String date, String nickname, String roomPhoto, String roomName) {
            UserPhoto = userPhoto;
            Details = details;
            MeanValue = meanValue;
            Date = date;
            Nickname = nickname;
            RoomPhoto = roomPhoto;
            RoomName = roomName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String UserPhoto) {
            this.UserPhoto = UserPhoto;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public int getMeanValue() {
            return MeanValue;
        }

        public void setMeanValue(int MeanValue) {
            this.MeanValue = MeanValue;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public ArrayList<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(ArrayList<String> Photos) {
            this.Photos = Photos;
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

        @Override
        public String toString() {
            // Omits UserPhoto, RoomPhoto and RoomName. It wraps the int MeanValue in quotes, so a
            // score of 4 prints as MeanValue='4'.
            return "RoomEvaluate{" +
                    "Details='" + Details + '\'' +
                    ", MeanValue='" + MeanValue + '\'' +
                    ", Date='" + Date + '\'' +
                    ", Nickname='" + Nickname + '\'' +
                    ", Photos=" + Photos +
                    '}';
        }
    }
}
