package com.spring.sunflower.event;

/** IM push type 9 during a call: the balance lasts less than a minute more ("当前余额不足1分钟"). */
public class NeedChargeEvent {
    public String message;
    public int minute;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
