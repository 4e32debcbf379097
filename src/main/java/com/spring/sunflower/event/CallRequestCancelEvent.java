/*
 * Holds an anchor id and a sender id for a cancelled call request. Both are ints that stay 0 until
 * set, and the class is Serializable.
 */
package com.spring.sunflower.event;

import java.io.Serializable;

public class CallRequestCancelEvent implements Serializable {
    public int anchorId;
    public int sender;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getSender() {
        return sender;
    }

    public void setSender(int sender) {
        this.sender = sender;
    }
}
