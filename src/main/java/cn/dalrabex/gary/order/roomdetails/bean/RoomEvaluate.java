/*
 * Holds one review of a room: avatar URL, text, integer rating, date string, nickname and an
 * optional list of photo URLs, plus a room photo and room name. The review adapter reads these
 * through the getters to fill one list row. No constructor sets Photos, so it stays null until
 * setPhotos, and the adapter shows no photos in that case.
 */
package cn.dalrabex.gary.order.roomdetails.bean;

import java.util.ArrayList;

public class RoomEvaluate {
    private String UserPhoto;
    private String Details;
    /**
     * An integer, handed unchanged to RatingBar.setStar by the adapter.
     */
    private int MeanValue;
    private String Date;
    private String Nickname;
    private String RoomPhoto;
    private String RoomName;

    public RoomEvaluate() {
    }

    /**
     * Leaves RoomPhoto, RoomName and Photos null.
     */
    public RoomEvaluate(String userPhoto, String details, int meanValue, String date, String nickname) {
        UserPhoto = userPhoto;
        Details = details;
        MeanValue = meanValue;
        Date = date;
        Nickname = nickname;
    }

    public RoomEvaluate(String userPhoto, String details, int meanValue, String date, String nickname, String roomPhoto, String roomName) {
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

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    /**
     * Each entry is an image URL. The adapter shows at most the first three, and a null list shows
     * none.
     */
    private ArrayList<String> Photos;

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



    @Override
    public String toString() {
        // Leaves out UserPhoto, RoomPhoto and RoomName, and prints MeanValue in quotes even though
        // it is an int.
        return "RoomEvaluate{" +
                "Details='" + Details + '\'' +
                ", MeanValue='" + MeanValue + '\'' +
                ", Date='" + Date + '\'' +
                ", Nickname='" + Nickname + '\'' +
                ", Photos=" + Photos +
                '}';
    }

}
