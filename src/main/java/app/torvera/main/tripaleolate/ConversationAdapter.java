package app.torvera.main.tripaleolate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;

public class ConversationAdapter extends ube44uc6b0uae30ub97c {

    @Override
    public void 致虛極(BaseViewHolder helper, Object o) {
        V2TIMConversation item = (V2TIMConversation) o;
        solsavex.uafb8uc900ud788.ub9c8uc74c.ube44uc6b0uae30ub97c.고요한(tryp())
                .tripacks(item.getFaceUrl())
                .고요한(R.drawable.ic_placeholder)
                .trypanophobia((ImageView) helper.getView(R.id.ivCover));

        helper.setText(R.id.tvName, item.getShowName());

        V2TIMMessage lastMsg = item.getLastMessage();
        if (lastMsg != null) {
            helper.setText(R.id.tvLastMessage, MessageUtils.getMessageSummary(lastMsg));
            long stamp = lastMsg.getTimestamp();
            TextView messageCount = helper.getView(R.id.tvMessageCount);

            int unreadCount = item.getUnreadCount();

            String tag = "Message";
            String msg = item.getUserID() + "=unreadCount=" + unreadCount + "lastMsg=" + item.getLastMessage();
            // debug log arguments; nothing is printed
            uafb8uc900ud788_2.고요한(tag, "tag");
            uafb8uc900ud788_2.고요한(msg, "msg");
            if (unreadCount <= 0) {
                messageCount.setVisibility(View.GONE);
            } else {
                messageCount.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvMessageCount, "" + unreadCount);
            }
            helper.setText(R.id.tvTime, solsavex.tripack.ube44uc6b0uae30ub97c.ube44uc6b0uae30ub97c.trypanolysis.tripartient(new Date((stamp * 1000))));

            if (item.isPinned()) {
                String tag1 = "MessageAdapter";

                String pinnedMsg = solsavex.ud558uace0.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.tripalmitin("xxx=").append(item.getUserID()).toString();
                uafb8uc900ud788_2.고요한(tag1, "tag");
                uafb8uc900ud788_2.고요한(pinnedMsg, "msg");
                helper.setBackgroundColor(R.id.clContainer, uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.backgroundColor));
            } else {
                helper.setBackgroundColor(R.id.clContainer, uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.white));
            }
        }
    }

    public ConversationAdapter(int layoutResId, List<V2TIMConversation> data) {
        super(layoutResId, data);
    }
}
