/*
 * Holds the details of a closed room: anchor, member and room ids, names and photos with separate
 * member-prefixed copies, a message text, and the star and type numbers. With only the default
 * constructor, every int starts at 0 and every String at null until its setter runs. A reader
 * therefore cannot tell an unset id from an id of 0.
 */
package com.spring.sunflower.event;

public class RoomClosedEvent {

    public String nickname;
    public int anchorId;
    public String message;
    public int memberId;
    public String memberPhoto;
    /**
     * Kept apart from memberPhoto, so setting one leaves the other untouched.
     */
    public String photo;
    public String memberNickname;
    public int roomId;
    /**
     * star and type are stored as given; nothing here limits their range.
     */
    public int star;
    public int type;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
