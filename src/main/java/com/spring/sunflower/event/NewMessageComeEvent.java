package com.spring.sunflower.event;

/**
 * 来了新消息
 */
public class NewMessageComeEvent {
}
