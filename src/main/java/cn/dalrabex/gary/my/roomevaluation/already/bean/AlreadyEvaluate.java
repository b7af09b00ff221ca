/*
 * Holds one evaluation as shown in a row: who wrote it, the text, a whole-number mean rating, a
 * time string, a list of photo URLs, and the room's photo, name and id. Gson fills instances from
 * the server's JSON by matching keys to these capitalized field names. The adapter reads them
 * through the getters.
 */
package cn.dalrabex.gary.my.roomevaluation.already.bean;

import java.util.ArrayList;

public class AlreadyEvaluate {
    /**
     * Field names must match the JSON keys exactly, such as "UserPhoto" and "RoomId", since Gson
     * maps by field name; after a rename that value stays at its default.
     */
    private String UserPhoto;
    private String Details;
    private int MeanValue;
    private String Time;
    private String Nickname;
    /**
     * Null when the key is absent or the shorter constructor is used; the adapter then hides all
     * photo slots.
     */
    private ArrayList<String> Photos;
    private String RoomPhoto;
    private String RoomName;
    private int RoomId;

    public AlreadyEvaluate(String userPhoto, String details, int meanValue, String time, String nickname, ArrayList<String> photos, String roomPhoto, String roomName, int roomId) {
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

    /**
     * Leaves Photos null and RoomId 0, so a row built this way shows no photos and a tap opens
     * room details with RoomId 0.
     */
    public AlreadyEvaluate(String userPhoto, String details, int meanValue, String time, String nickname, String roomPhoto, String roomName) {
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

    @Override
    public String toString() {
        // RoomId is not part of this text.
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
}
