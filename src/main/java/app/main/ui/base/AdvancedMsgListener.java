/*
 * Receives IM message events (new messages, one-to-one read receipts, edits and revocations) and
 * passes each one unchanged to the base listener's handling. It keeps no state and adds no
 * behaviour of its own, so registering it changes nothing until these overrides are filled in.
 */
package app.main.ui.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

public class AdvancedMsgListener extends V2TIMAdvancedMsgListener {
    public AdvancedMsgListener(BaseMvpFragment fragment) {
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);

    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        super.onRecvMessageModified(msg);
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
    }
}
