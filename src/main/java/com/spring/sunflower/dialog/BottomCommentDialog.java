/*
 * Shows a video's comments in a bottom popup: an expandable list of comments and their replies,
 * with pull-to-refresh. It turns user actions into calls on a caller-supplied
 * CommentActionListener. Tapping a comment group or the comment bar opens a
 * BottomCommentInputDialog, and pressing release there sends the typed text on as a reply or as a
 * new top-level comment. Like taps and refreshes are passed straight through. The same `comments`
 * list object is given to the adapter in onCreate, so group and child positions from the list are
 * used as indexes into it. Any action that happens while no listener is set is dropped.
 */
package com.spring.sunflower.dialog;

import android.view.Gravity;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.VideoCommentBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import torvera.trypanocidal.adapter.CommentListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.common.util.helper.CommonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.core.PopupInfo;
import app.main.ui.base.TrypApplication;

/**
  * Description 评论底部弹框
  *
  */
public final class BottomCommentDialog extends BottomPopupView{

    /**
     * Context for the input popups and the source of the screen height in getMaxHeight. setContext
     * can replace it.
     */
    public Activity activity;
    public CommentListAdapter commentAdapter;
    public SmartRefreshLayout refreshLayout;
    public ExpandableListView expandableListView;
    /**
     * Starts empty. Click handlers index it by adapter position, so it must stay in step with what
     * the adapter shows.
     */
    public List<VideoCommentBean.DatasBean> comments;
    /**
     * -1 means nothing has been selected yet. The click handlers overwrite it with the last tapped
     * group.
     */
    public int groupPosition;
    /**
     * Set only by onChildFavClick. Group taps and group likes leave the previous value in place.
     */
    public int childPosition;
    public ImageView closeView;
    public TextView commentView;
    public LinearLayout commentLayout;

    /**
     * The constructor only stores state. Views do not exist until onCreate runs after the popup
     * inflates dialog_bottom_comment.
     */
    public BottomCommentDialog(Activity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        comments = new ArrayList<>();
        groupPosition = -1;
        childPosition = -1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_comment;
    }

    public interface CommentActionListener {

        void onCommentSubmit(String comment);

        void onReplySubmit(String comment, String groupId);

        void onReplyClick(int groupPosition, int childPosition,String commentId);

        void onLikeClick(int groupPosition, String groupId);

        void onRefresh();
    }

    /**
     * Null until one of the setters is called. Every forwarding path checks it and does nothing
     * while it is null.
     */
    public CommentActionListener listener;

    /**
     * Throws if given null, so this setter cannot be used to clear the listener. setListener can.
     */
    public final void setOnReleaseCommentListener(CommentActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 60% of the screen height. For example, a 2000 px screen gives
        // (int)(2000 * 0.6f) = 1200 px.
        return (int) (XPopupUtils.getScreenHeight(activity) * 0.6f);
    }

    @Override
    public void onCreate() {
        // These lookups only work here, after the popup has inflated getImplLayoutId's layout.
        refreshLayout = findViewById(R.id.refreshLayout);
        expandableListView = findViewById(R.id.exListView);
        TextView commentNumView = findViewById(R.id.tvCommentNum);
        commentView = findViewById(R.id.tvComment);
        commentLayout = findViewById(R.id.llComment);
        closeView = findViewById(R.id.ivClose);

        // init adapter
        commentAdapter = new CommentListAdapter(activity, comments);
        // Throws if the layout has no exListView, since every later step needs the list.
        Intrinsics.checkNotNull(expandableListView);
        expandableListView.setAdapter(commentAdapter);
        Intrinsics.checkNotNull(expandableListView);
        // Removes the default expand arrow beside each group.
        expandableListView.setGroupIndicator(null);

        // refresh listener
        if (refreshLayout != null) {
            // Only pull-down refresh is enabled. Paging by loading more is turned off.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(refreshEvent -> handleRefresh(this, refreshEvent));
        }

        Intrinsics.checkNotNull(expandableListView);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Records which group was tapped. The reply below uses that group's commentId as
                // the parent id.
                BottomCommentDialog.this.groupPosition = groupPosition;
                VideoCommentBean.DatasBean datasBean = comments.get(groupPosition);
                Intrinsics.checkNotNullParameter("BottomCommentDialog",
                        "tag");
                Intrinsics.checkNotNullParameter("setOnGroupClickListener",
                        "msg");
                BottomCommentInputDialog inputDialog = new BottomCommentInputDialog(getActivity());
                inputDialog.setOnReleaseClickListener(new BottomCommentInputDialog.OnReleaseClickListener() {
                    @Override
                    public void onRelease() {
                        // The text is read at release time, so it is whatever the input holds when
                        // the user submits.
                        String comment = inputDialog.getComment();
                        CommentActionListener listener = BottomCommentDialog.this.getListener();
                        if (listener != null) {
                            String commentId = datasBean.getCommentId();
                            Intrinsics.checkNotNullExpressionValue(commentId, "datasBean.commentId");
                            // Sends the reply together with the tapped group's commentId. A null
                            // id would throw before the call.
                            listener.onReplySubmit(comment, commentId);
                        }
                    }
                });
                BottomCommentDialog.this.getActivity();
                // Settings for the input popup: tapping outside closes it, and a dimmed shadow
                // covers the background.
                PopupInfo popup = new PopupInfo();
                popup.isDismissOnTouchOutside = true;
                popup.hasShadowBg = true;
                popup.xPopupCallback = new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView basePopupView) {
                        // When the input popup appears and has not been released, any non-empty
                        // text it holds is copied into the comment bar. Empty text leaves the bar
                        // unchanged.
                        if (!inputDialog.isReleased) {
                            String comment = inputDialog.getComment();
                            if (!TextUtils.isEmpty(comment)) {
                                TextView tvComment = BottomCommentDialog.this.commentView;
                                if (tvComment != null) {
                                    tvComment.setText(comment);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {

                    }
                };
                if ((Object) inputDialog instanceof CenterPopupView) {
                }
                inputDialog.popupInfo = popup;
                inputDialog.show();
                // Returning true consumes the tap, so tapping a group opens the reply input
                // instead of expanding or collapsing the group.
                return true;
            }

        });

        if (commentAdapter != null) {
            CommentListAdapter.CommentActionListener commentActionListener
                    = new CommentListAdapter.CommentActionListener() {
                @Override
                public void onChildFavClick(int groupPosition, int childPosition) {
                    // Throttles rapid taps. A repeat too soon shows a centred warning toast and
                    // returns before any position is recorded or anything is forwarded.
                    if (CommonUtils.isFastClick()) {
                        Toast toast = Toast.makeText(TrypApplication.context, "请勿频繁操作", Toast.LENGTH_SHORT);
                        Intrinsics.checkNotNullExpressionValue(toast,
                                "makeText(App.getContext(), \"请勿频繁操作\", Toast.LENGTH_SHORT)");
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    // Both indexes are stored. The child is found through its parent group's
                    // sub-comment list, for example group 2, child 0 gives
                    // comments.get(2).getSubCommentList().get(0).
                    BottomCommentDialog.this.groupPosition = groupPosition;
                    BottomCommentDialog.this.childPosition = childPosition;
                    VideoCommentBean.DatasBean datasBean = comments.get(groupPosition);
                    VideoCommentBean.DatasBean.SubCommentListBean 
                    childDatasBean = datasBean.getSubCommentList().get(childPosition);
                    String commentId = childDatasBean.getCommentId();
                    CommentActionListener listener = BottomCommentDialog.this.getListener();
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(commentId, "commentId");
                        // This child tap is reported through onReplyClick with the child's own
                        // commentId, not through onLikeClick.
                        listener.onReplyClick(groupPosition, childPosition,commentId);
                    }
                }

                @Override
                public void onGroupFavClick(int groupPosition) {
                    // Uses the same throttle and toast as the child handler.
                    if (CommonUtils.isFastClick()) {
                        Toast toast = Toast.makeText(TrypApplication.context, 
                                "请勿频繁操作", Toast.LENGTH_SHORT);
                        Intrinsics.checkNotNullExpressionValue(toast,
                                "makeText(App.getContext(), \"请勿频繁操作\", Toast.LENGTH_SHORT)");
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    BottomCommentDialog.this.groupPosition = groupPosition;
                    VideoCommentBean.DatasBean datasBean = comments.get(groupPosition);
                    CommentActionListener listener = BottomCommentDialog.this.getListener();
                    if (listener != null) {
                        String commentId = datasBean.getCommentId();
                        Intrinsics.checkNotNullExpressionValue(commentId, "datasBean.commentId");
                        // Group likes pass the group index and that group's commentId.
                        listener.onLikeClick(groupPosition, commentId);
                    }
                }
            };
            Intrinsics.checkNotNullParameter(commentActionListener, "l");
            // Hands both handlers to the adapter, which calls them from its item views.
            commentAdapter.setListener(commentActionListener);
        }

        if (closeView != null) {
            // The close icon just dismisses this popup.
            closeView.setOnClickListener(view -> onCloseClick(this, view));
        }
        if (commentLayout != null) {
            // Tapping the comment bar opens an input popup for a new top-level comment.
            commentLayout.setOnClickListener(view -> showCommentInput(this, view));
        }
    }

    /**
     * 显示评论输入框
     *
     * @param it 点击视图对象
     */
    public static final void showCommentInput(BottomCommentDialog this$0, View it) {
        // Called from the comment-bar click. It builds the same kind of input popup as a group
        // tap, but its release sends onCommentSubmit with no parent id.
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        BottomCommentInputDialog inputDialog = new BottomCommentInputDialog(this$0.getActivity());
        inputDialog.setOnReleaseClickListener(new BottomCommentInputDialog.OnReleaseClickListener() {
            @Override
            public void onRelease() {

                String comment = inputDialog.getComment();
                CommentActionListener listener = this$0.getListener();
                if (listener != null) {
                    // The text is forwarded as read, without any empty check in this method.
                    listener.onCommentSubmit(comment);
                }
            }
        });
        this$0.getActivity();
        PopupInfo popup = new PopupInfo();
        popup.isDismissOnTouchOutside = true;
        popup.hasShadowBg = true;
        // Mirrors the input popup's unreleased, non-empty text into the comment bar when the input
        // appears.
        popup.xPopupCallback = new SimpleCallback() {
            @Override
            public void onShow(BasePopupView basePopupView) {
                if (!inputDialog.isReleased) {
                    String comment = inputDialog.getComment();
                    if (!TextUtils.isEmpty(comment)) {
                        TextView tvComment = this$0.commentView;
                        if (tvComment != null) {
                            tvComment.setText(comment);
                        }
                    }
                }
            }

            @Override
            public void onDismiss(BasePopupView basePopupView) {

            }
        };
        if ((Object) inputDialog instanceof CenterPopupView) {
        }
        // The hand-built PopupInfo must be assigned before show() so its dismiss, shadow and
        // callback settings apply.
        inputDialog.popupInfo = popup;
        inputDialog.show();
    }

    /**
     * 处理刷新事件
     *
     * @param it 刷新事件
     */
    public static final void handleRefresh(BottomCommentDialog this$0, RefreshLayout it) {
        // Called on pull-down. It only notifies the listener and does not end the refresh
        // animation itself.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        CommentActionListener listener = this$0.getListener();
        if (listener != null) {
            // If no listener is set, nothing is notified and nothing here ends the refresh.
            listener.onRefresh();
        }
    }

    /**
     * 关闭按钮点击事件
     *
     */
    public static final void onCloseClick(BottomCommentDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Closes this bottom popup. Any input popup is a separate popup with its own dismissal.
        this$0.dismiss();
    }

    /**
     * Description 获取 Activity
     *
     */
    public final Activity getActivity() {
        // Used as the context for each new BottomCommentInputDialog.
        return this.activity;
    }

    /**
     * Description 设置 Activity
     *
     */
    public final void setContext(Activity activity) {
        // Replaces the activity used by later input popups and by getMaxHeight. Null is rejected.
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    /**
     * Description 获取监听
     *
     */
    public final CommentActionListener getListener() {
        // Read fresh on every event, so changing the listener takes effect on the next action.
        return this.listener;
    }

    /**
     * Description 设置监听
     *
     */
    public final void setListener(CommentActionListener listener) {
        // Unlike setOnReleaseCommentListener, this accepts null, which stops all forwarding.
        this.listener = listener;
    }
}
