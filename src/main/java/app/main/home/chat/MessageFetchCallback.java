/*
 * Handles the result of fetching a page of chat messages for ChatActivity. On success it stores
 * the list's last and first messages on the activity, logs their custom payloads, converts them
 * with convertMessages and inserts them at the top of the shared adapter. It scrolls to the bottom
 * only when no anchor message was given. Both success and error dismiss the loading dialog if it
 * is showing; errors also show a toast with the code and description.
 */
package app.main.home.chat;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.conversation.ChatActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class MessageFetchCallback implements V2TIMValueCallback {
    public final ChatActivity activity;
    public final V2TIMMessage message;

    public MessageFetchCallback(ChatActivity activity, V2TIMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMMessage> messageList = (List<V2TIMMessage>) data;
        if (messageList.size() > 0) {
            int size = messageList.size();
            // In a page of 20 messages, lastMessage comes from index 19 and firstMessage from
            // index 0.
            activity.lastMessage = messageList.get(size-1);
            activity.firstMessage = messageList.get(0);
            // Each message must carry a custom element; its bytes are decoded with the platform
            // default charset.
            byte[] content1= activity.lastMessage.getCustomElem().getData();
            String text = new String(content1);
            activity.logContent("text="+text);
            for(int i =0;i<messageList.size();i++){
                byte[] conten= messageList.get(i).getCustomElem().getData();
                String content2 = new String(conten);
                activity.logMessage("content=="+content2);
            }
                List<MessageCustomEntity> source = ChatActivity.convertMessages(activity, messageList, true);
                 for(int i =0;i<source.size();i++){
                     MessageCustomEntity messageCustomEntity = source.get(i);
                     String  content3= messageCustomEntity.getContent();
                     activity.logContent("content="+content3);
                 }

                if(ChatActivity.chatAdapter==null){
                    activity.log("mAdapter is null");
                }else{
                    activity.log("mAdapter is not null");
                }
                // Inserting at position 0 places the converted page above the rows already shown.
                ChatActivity.chatAdapter.addData(0,source);
                if (message == null) {
                    ChatActivity.scrollToBottom();
                }

            if (!activity.loadingDialog.isShowing()) {
                return;
            }
        } else if (!activity.loadingDialog.isShowing()) {
            return;
        }

        activity.loadingDialog.dismiss();
    }


    @Override
    public void onError(int code, String desc) {

        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showShort( "获取失败code:" + code + ",msg=" + desc);
    }
}
