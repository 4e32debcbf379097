/*
 * Pairs an anchor id with a room id as ints that default to 0 until set. Because it is
 * Serializable, the pair can be written with Java object serialization.
 */
package com.spring.sunflower.event;

import java.io.Serializable;

public class JoinRoomEvent implements Serializable {
    public int anchorId;
    public int roomId;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

}
