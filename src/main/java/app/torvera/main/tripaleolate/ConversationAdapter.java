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

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import app.common.util.helper.CommonUtils;
import app.mvp.core.chat.ChatMessageHelper;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ConversationAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, V2TIMConversation o) {
        V2TIMConversation item = o;
        Glide.with(getContext())
                .load(item.getFaceUrl())
                .placeholder(R.drawable.ic_placeholder)
                .into((ImageView) helper.getView(R.id.ivCover));

        helper.setText(R.id.tvName, item.getShowName());

        V2TIMMessage lastMsg = item.getLastMessage();
        if (lastMsg != null) {
            helper.setText(R.id.tvLastMessage, ChatMessageHelper.getMessageSummary(lastMsg));
            long stamp = lastMsg.getTimestamp();
            TextView messageCount = helper.getView(R.id.tvMessageCount);

            int unreadCount = item.getUnreadCount();

            String tag = "Message";
            String msg = item.getUserID() + "=unreadCount=" + unreadCount + "lastMsg=" + item.getLastMessage();
            // debug log arguments; nothing is printed
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (unreadCount <= 0) {
                messageCount.setVisibility(View.GONE);
            } else {
                messageCount.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvMessageCount, "" + unreadCount);
            }
            helper.setText(R.id.tvTime, CommonUtils.formatChatTime(new Date((stamp * 1000))));

            if (item.isPinned()) {
                String tag1 = "MessageAdapter";

                String pinnedMsg = new StringBuilder("xxx=").append(item.getUserID()).toString();
                Intrinsics.checkNotNullParameter(tag1, "tag");
                Intrinsics.checkNotNullParameter(pinnedMsg, "msg");
                helper.setBackgroundColor(R.id.clContainer, ContextCompat.getColor(getContext(), R.color.backgroundColor));
            } else {
                helper.setBackgroundColor(R.id.clContainer, ContextCompat.getColor(getContext(), R.color.white));
            }
        }
    }

    public ConversationAdapter(int layoutResId, List<V2TIMConversation> data) {
        super(layoutResId, data);
    }

    /** Item click listener as StrangeActivity sets it (installed when the rows are made). */
    public com.chad.library.adapter.base.listener.OnItemClickListener onItemClickListener;

    @Override
    protected BaseViewHolder onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
        if (onItemClickListener != null) setOnItemClickListener(onItemClickListener);
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
