/*
 * Carries a user id and whether that user is followed. userID stays null and hasFollowed stays
 * false until the setters run.
 */
package com.spring.sunflower.event;

public class FollowEvent {
    public String userID;
    public boolean hasFollowed;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }
}
