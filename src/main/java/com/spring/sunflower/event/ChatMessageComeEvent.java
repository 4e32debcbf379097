package com.spring.sunflower.event;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 来了新的聊天消息
 */
public class ChatMessageComeEvent extends V2TIMMessage {

}
