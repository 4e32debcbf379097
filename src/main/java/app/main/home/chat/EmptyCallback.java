/*
 * IM callback that ignores both outcomes. The ChatPresenter passed to the constructor is not kept.
 */
package app.main.home.chat;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.chat.module.conversation.ChatPresenter;

public class EmptyCallback implements V2TIMCallback {


    public EmptyCallback(ChatPresenter presenter) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int code, String desc) {
        //Ignore
    }
}
