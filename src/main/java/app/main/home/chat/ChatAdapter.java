/*
 * Binds chat messages to rows of a multi-type list: the constructor maps each message type number
 * to a layout, and convert switches on the row's view type to fill that layout. Most types first
 * go through bindHeader, which shows the left or right avatar and content column depending on
 * whether the current user sent the message, then fill their type-specific views. Picture bubbles
 * are sized by adjustImageSize from the stored picture dimensions before loading. Pictures, gift
 * icons and avatars are loaded through Glide with placeholder and error images.
 */
package app.main.home.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.common.util.helper.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.util.Log;
import app.main.ui.base.TrypApplication;

public class ChatAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter {

 static {
        CommonUtils.dp2px(TrypApplication.appContext, 60.0F);
        CommonUtils.dp2px(TrypApplication.appContext, 250.0F);

    }

    /**
     * Each item type the data can carry needs an entry here to get a layout; types 3 and 9 share
     * the image layout, and types 2 and 5 share the video layout.
     */
    public ChatAdapter(List<MessageCustomEntity> data) {
        super(data);
        addItemType(1, R.layout.adapter_conversation_message_text);
        addItemType(3, R.layout.adapter_conversation_message_image);
        addItemType(9, R.layout.adapter_conversation_message_image);
        addItemType(4, R.layout.adapter_conversation_message_audio);
        addItemType(5, R.layout.adapter_conversation_message_video);
        addItemType(2, R.layout.adapter_conversation_message_video);
        addItemType(10, R.layout.adapter_conversation_message_time);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        MessageCustomEntity message = (MessageCustomEntity)o;
        TextView tvGiftTipRight;
        TextView tvGiftTipLeft;
        RoundedImageView ivGiftImage;
        RoundedImageView ivImage;
        ViewGroup.LayoutParams params;
        String giftImgSrc;
        switch (helper.getItemViewType()){
            case 1:
                bindHeader(helper, message);
                // Only the view on the sender's side is filled, since bindHeader has already
                // hidden the other column; formatContent receives the constant 1, the context and
                // the raw content.
                TextView tevLeftMsg = (TextView) helper.getView(
                        message.isSelf() ? R.id.tv_text_right : R.id.tv_text_left);
                tevLeftMsg.setText(CommonUtils.formatContent(1, getContext(), message.getContent()));
                break;


            case 4:
                bindHeader(helper, message);
                TextView leftDurationText; 
                if (message.isSelf()) {
                    leftDurationText = (TextView) helper.getView(R.id.tv_audio_time_right);
                    // The duration is shown followed by two apostrophes, so a duration of 12
                    // becomes 12''.
                    leftDurationText.setText(message.audioDuration + "''");
                } else {
                    leftDurationText = (TextView) helper.getView( R.id.tv_audio_time_left);
                    leftDurationText.setText( message.audioDuration + "''");
                } 
                break;
            case 9:
                bindHeader(helper, message);
                
                if (message.isSelf()) {
                     // Gift messages reuse the image layout, but the icon comes from
                     // getGiftImagePath rather than the picture URL and is not resized.
                     ivGiftImage = helper.getView(R.id.imageRight);
                    giftImgSrc = message.getGiftImagePath();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                            .load(giftImgSrc).placeholder(R.drawable.ic_placeholder))
                            .error(R.drawable.ic_icon_placeholder)).into(ivGiftImage);
                    // The caption is plain concatenation with no separators: recipient A, gift
                    // Rose and number 3 give "你送给ARose3个".
                    helper.setText(R.id.tvGiftTipRight, "你送给" + message.toUserNickname + message.giftName + message.giftNumber + "个");
                } else { 
                    ivGiftImage = helper.getView(R.id.imageLeft);
                    giftImgSrc = message.getGiftImagePath();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                            .load(giftImgSrc).placeholder(R.drawable.ic_placeholder))
                            .error(R.drawable.ic_icon_placeholder)).into(ivGiftImage);
                    // Received gifts name the sender instead, in the order sender, 送给你, gift name,
                    // number, 个.
                    helper.setText(R.id.tvGiftTipLeft, message.fromUserNickname + "送给你"  + message.giftName + message.giftNumber + "个");
                } 
                break;
            case 10:
                // The timestamp is multiplied by 1000 because Date takes milliseconds and the
                // value is treated as seconds; time rows skip bindHeader and only set the time
                // text.
                helper.setText(R.id.tv_chat_time, CommonUtils.formatChatTime(new Date(message.getTimestamp() * 1000)));
                break;
            case 3:
                bindHeader(helper, message);
                tvGiftTipRight =  helper.getView(R.id.tvGiftTipRight);
                tvGiftTipLeft = helper.getView(R.id.tvGiftTipLeft);
                // The image layout is shared with gift messages, so both gift captions are hidden
                // for plain pictures.
                tvGiftTipRight.setVisibility(View.GONE);
                tvGiftTipLeft.setVisibility(View.GONE);
                if (message.isSelf()) {
                     ivImage = helper.getView(R.id.imageRight);
                    params = ivImage.getLayoutParams();
                    // The bubble size comes from the picture width and height stored on the
                    // message, not from the loaded bitmap.
                    params = adjustImageSize(params, message);
                    ivImage.setLayoutParams(params);
                    // Picture URLs containing "txt" are loaded on a worker thread
                    Matcher matcher =Pattern.compile("(txt)").matcher(message.getPicUrl());
                    // find matches "txt" anywhere in the URL, not only as a file extension.
                    if(matcher.find()){
                        new Thread(new RightImageLoadTask(this,ivImage,message)).start();
                    }else{
                        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                                .load( message.getPicUrl()).placeholder(R.drawable.ic_placeholder))
                                .error(R.drawable.ic_icon_placeholder)).into(ivImage);

                    }

                } else { 
                     ivImage = helper.getView( R.id.imageLeft);
                    params = ivImage.getLayoutParams();
                    params = adjustImageSize(params, message);
                    ivImage.setLayoutParams(params);
                    Matcher matcher =Pattern.compile("(txt)").matcher(message.getPicUrl());
                    if(matcher.find()){
                        // Received pictures start the same task, handing it the left image view.
                        new Thread(new RightImageLoadTask(this,ivImage,message)).start();
                    }else{
                        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                                .load( message.getPicUrl()).placeholder(R.drawable.ic_placeholder))
                                .error(R.drawable.ic_icon_placeholder)).into(ivImage);
                    }

                }
                break;
            // Types 2, 5 and 6 have no code of their own and fall through to default, so they show
            // the unsupported-message text like any unknown type.
            case 2:
            case 5:
            case 6:
        
            default:
                bindHeader(helper, message);
                helper.setText(R.id.tv_text, "[不支持的消息]");
                break;
        }
    }

    /**
     * For own messages the right avatar and right column become visible, the left avatar becomes
     * INVISIBLE so it keeps its space, and the left column becomes GONE; received messages get the
     * reverse. Both branches load getFromUserPhoto into the visible avatar.
     */
    public final void bindHeader(BaseViewHolder helper, MessageCustomEntity message) {
        Intrinsics.checkNotNullParameter("ChatCustom", "tag");
        String msg = "isSelf=" + message.isSelf();
        Intrinsics.checkNotNullParameter( msg, "msg");
        ImageView leftIcon = (ImageView) helper.getView(R.id.user_icon_left);
        LinearLayout llLeftContent = (LinearLayout) helper.getView(R.id.llLeftContent);
        LinearLayout llRightContentContainer = (LinearLayout) helper.getView(R.id.llRightContentContainer);
        RelativeLayout rlStatus = (RelativeLayout) helper.getView(R.id.rlStatus);
        ImageView rightIcon = (ImageView) helper.getView(R.id.user_icon_right);
        if (message.isSelf()) {
            leftIcon.setVisibility(View.INVISIBLE);
            rightIcon.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with( getContext())
                    .load(message.getFromUserPhoto()).placeholder(R.drawable.ic_placeholder))
                    .error(R.drawable.ic_placeholder)).into(rightIcon);
            llLeftContent.setVisibility(View.GONE);
            llRightContentContainer.setVisibility(View.VISIBLE);
            // The status view is shown only for own messages whose send failed; the
            // received-message branch leaves it untouched.
            if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                rlStatus.setVisibility(View.VISIBLE);
            } else {
                rlStatus.setVisibility(View.GONE);
            }
        } else {
            leftIcon.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.INVISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with( getContext())
                    .load(message.getFromUserPhoto()).placeholder(R.drawable.ic_placeholder))
                    .error(R.drawable.ic_placeholder)).into( leftIcon);
            llRightContentContainer.setVisibility(View.GONE);
            llLeftContent.setVisibility(View.VISIBLE);
        }
    }

    // Sizes the picture bubble according to the picture's aspect ratio
    public final ViewGroup.LayoutParams adjustImageSize(ViewGroup.LayoutParams params, MessageCustomEntity message) {
        int w = message.getPicWidth();
        int h = message.getPicHeight();
      Log.println(Log.DEBUG, "ChatCustomAdapter", "hyeight" + message.getPicHeight() + ",msg.getPicWidth()" + message.getPicWidth() + ",msgW" +message.picWidth+",msgH="+ message.picHeight+ "=");
        // A zero width or height would divide by zero below, so the params are returned unchanged.
        if (w == 0|| h == 0) return params;

        // Ratios under 1.2 fix the width at 400: an 800x1000 picture has ratio 0.8, giving width
        // 400 and height 1000*400/800 = 500.
        if ((float) message.getPicWidth() / message.getPicHeight() < 1.2f) {
            params.width = 400;
            params.height = message.getPicHeight() * 400 / message.getPicWidth();
        } else if ((float) message.getPicWidth() / message.getPicHeight() >= 1.3f) {
            // Ratios of 1.3 or more fix the width at 600: a 2000x1000 picture gets height
            // 1000*600/2000 = 300.
            params.width = 600;
            params.height = message.getPicHeight() * 600 / message.getPicWidth();
        } else {
            // Ratios from 1.2 up to 1.3 fix the height at 600 instead: a 1250x1000 picture gets
            // width 1250*600/1000 = 750, with integer division truncating any remainder.
            params.width = message.getPicWidth() * 600 / message.getPicHeight();
            params.height = 600;
        }

        // The params object that was passed in is modified in place and returned.
        return params;
    }



}
