/*
 * Renders chat message rows in a multi-type list. The constructor maps each message type code to a
 * row layout, and the library calls convert for each shown row with its MessageCustomEntity.
 * convert branches on the row's type and uses bindAvatar to place the avatar and content on the
 * sender's side. It then fills in the text, audio length, image, gift tip or time. setImageSize
 * sizes image rows from the picture dimensions stored on the message.
 */
package app.torvera.home.tripaleolate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import com.bumptech.glide.Glide;
import app.tripack.utils.common.EmoticonFilterUtils;
import app.main.ui.base.TrypApplication;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class ChatCustomAdapter extends BaseMultiItemQuickAdapter {

    static {
        EmoticonFilterUtils.dpToPx(TrypApplication.appContext, 60.0F);
        EmoticonFilterUtils.dpToPx(TrypApplication.appContext, 250.0F);
    }

    /**
     * Type codes 3 and 9 share the image layout, and 2 and 5 share the video layout.
     */
    public ChatCustomAdapter(List datas) {
        super((List) datas);
        addItemType(1, R.layout.adapter_conversation_message_text);
        addItemType(3, R.layout.adapter_conversation_message_image);
        addItemType(9, R.layout.adapter_conversation_message_image);
        addItemType(4, R.layout.adapter_conversation_message_audio);
        addItemType(5, R.layout.adapter_conversation_message_video);
        addItemType(2, R.layout.adapter_conversation_message_video);
        addItemType(10, R.layout.adapter_conversation_message_time);
    }

    /**
     * Own messages show the right avatar, loaded from the sender's photo, and the right content
     * block. Other messages show the left avatar with a fixed system-notice drawable rather than a
     * user photo. The unused avatar is set INVISIBLE (4) so it keeps its space, while the unused
     * content block is GONE (8) and takes none.
     */
    public final void bindAvatar(BaseViewHolder holder, MessageCustomEntity msg) {
        boolean isSelf = msg.isSelf();
        String s = (new StringBuilder("isSelf=")).append(isSelf).toString();
        Intrinsics.checkNotNullParameter("ChatCustom", "tag");
        Intrinsics.checkNotNullParameter(s, "msg");
        ImageView userIconLeft = (ImageView) holder.getView(R.id.user_icon_left);
        LinearLayout llLeftContent = (LinearLayout) holder.getView(R.id.llLeftContent);
        LinearLayout llRightContent = (LinearLayout) holder.getView(R.id.llRightContent);
        ImageView userIconRight = (ImageView) holder.getView(R.id.user_icon_right);
        if (isSelf) {
            userIconLeft.setVisibility(4);
            userIconRight.setVisibility(0);
            Glide.with(getContext()).load(msg.getFromUserPhoto()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(userIconRight);
            llLeftContent.setVisibility(8);
            llRightContent.setVisibility(0);
        } else {
            userIconLeft.setVisibility(0);
            userIconRight.setVisibility(4);
            Glide.with(getContext()).load(R.drawable.ic_system_notice).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(userIconLeft);
            llRightContent.setVisibility(8);
            llLeftContent.setVisibility(0);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MessageCustomEntity msg = (MessageCustomEntity) item;
        switch (holder.getItemViewType()) {

            case 1:
                bindAvatar(holder, msg);
                // Each layout holds a left and a right copy of its views. The id is picked from
                // isSelf to match the block that bindAvatar made visible.
                TextView tv_text = (TextView) holder.getView(msg.isSelf() ? R.id.tv_text_right : R.id.tv_text_left);
                tv_text.setText(EmoticonFilterUtils.formatEmoticons(1, getContext(), msg.getContent()));
                break;

            case 4: // '\004'
                bindAvatar(holder, msg);
                TextView tv_audio_time = (TextView) holder.getView(msg.isSelf() ? R.id.tv_audio_time_right : R.id.tv_audio_time_left);
                // The duration is shown as the raw number followed by two apostrophes, so 15
                // becomes 15''.
                tv_audio_time.setText((new StringBuilder()).append(msg.audioDuration).append("''").toString());
                break;

            case 3: // '\003'
                bindAvatar(holder, msg);
                TextView tvGiftTipRight = (TextView) holder.getView(R.id.tvGiftTipRight);
                TextView tvGiftTipLeft = (TextView) holder.getView(R.id.tvGiftTipRight);
                tvGiftTipLeft.setVisibility(View.GONE);
                tvGiftTipRight.setVisibility(View.GONE);
                ImageView imageView;
                if (msg.isSelf()) {
                    RoundedImageView imageLeft = (RoundedImageView) holder.getView(R.id.imageRight);
                    imageView = imageLeft;
                } else {
                    RoundedImageView imageRight = (RoundedImageView) holder.getView(R.id.imageLeft);
                    imageView = imageRight;
                }
                // Sizing comes from the stored picture dimensions and is set before the load
                // starts, so the row's box does not depend on the downloaded image.
                ViewGroup.LayoutParams layoutParams = setImageSize(imageView.getLayoutParams(), msg);
                imageView.setLayoutParams(layoutParams);
                Glide.with(getContext()).load(msg.getPicUrl()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_icon_placeholder).into(imageView);
                break;


            case 10: // '\n'
                // The stored timestamp is in seconds. Multiplying by 1000L in long arithmetic
                // gives the milliseconds Date expects without int overflow.
                holder.setText(R.id.tv_chat_time, EmoticonFilterUtils.formatChatTime(new Date(msg.getTimestamp() * 1000L)));
                break;

            case 9: // '\t'
                bindAvatar(holder, msg);
                ImageView ivGift;
                if (msg.isSelf()) {
                    ivGift = (RoundedImageView)holder.getView(R.id.imageRight);
                    Glide.with(getContext()).load(msg.getGiftImagePath()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_icon_placeholder).into(ivGift);

                    // The parts are joined with no separators: receiver nickname Y, gift X and
                    // count 3 give 你送给YX3个.
                    holder.setText(R.id.tvGiftTipRight,  "你送给" + msg.toUserNickname + msg.giftName + msg.giftNumber + "个");
                } else {
                    ivGift = (RoundedImageView)holder.getView(R.id.imageLeft);
                    Glide.with(getContext()).load(msg.getGiftImagePath()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_icon_placeholder).into(ivGift);

                    // Incoming gifts put the sender's nickname first and write to the left tip
                    // view instead.
                    holder.setText(R.id.tvGiftTipLeft,  msg.fromUserNickname + "送给你" + msg.giftName + msg.giftNumber + "个");
                }
                break;

            default:
                bindAvatar(holder, msg);
                holder.setText(R.id.tv_text, "[不支持的消息]");
                break;
        }

    }

    /**
     * The LayoutParams object it receives is changed in place and returned, so the caller's object
     * changes too. If either stored dimension is 0, nothing is changed and the view keeps its
     * current sizes. All results use int division, so fractions are dropped.
     */
    public final ViewGroup.LayoutParams setImageSize(ViewGroup.LayoutParams layoutParams, MessageCustomEntity msg) {
        int largeWidth = 400;
        int largeHeight = 600;
        Log.println(Log.DEBUG, "ChatCustomAdapter", (new StringBuilder("hyeight")).append(msg.getPicHeight()).append(",msg.getPicWidth()")
                .append(msg.getPicWidth()).append(",msgW").append(msg.picWidth).append(",msgH=").append(msg.picHeight).append("=").toString());
        if (msg.getPicWidth() != 0 && msg.getPicHeight() != 0) {
            // Ratios below 1.2 or at least 1.3 take this branch. For example, 300x600 (ratio 0.5)
            // gives width 400 and height 600*400/300 = 800. 800x400 (ratio 2) gives width 600 and
            // height 400*400/800 = 200.
            if ((float) msg.getPicWidth() / (float) msg.getPicHeight() < 1.2F || (float) msg.getPicWidth() / (float) msg.getPicHeight() >= 1.3F) {
                // 窄图宽度取400，宽图宽度取600，高度都按400宽度缩放
                layoutParams.width = (float) msg.getPicWidth() / (float) msg.getPicHeight() < 1.2F ? largeWidth : largeHeight;
                
                layoutParams.height = msg.getPicHeight() * largeWidth / msg.getPicWidth();
            } else {
                // Only ratios from 1.2 up to but not including 1.3 land here. The height is fixed
                // at 600 and the width follows the ratio, e.g. 1250x1000 gives 1250*600/1000 =
                // 750.
                layoutParams.width = msg.getPicWidth() * largeHeight / msg.getPicHeight();
                layoutParams.height = largeHeight;
            }
        }
        return layoutParams;
    }
}
