package app.torvera.home.trypanocidal;

import com.spring.sunflower.bean.VideoCommentBean;
import com.spring.sunflower.bean.VideoCommentReleaseBean;
import com.spring.sunflower.bean.VideoPlayBean;
import com.spring.sunflower.bean.VideoSubCommentReleaseBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** View of the video feed ({@code banner.VideoPresenter} and its callbacks). */
public interface VideoCallback extends BaseView {
    void onVideosLoaded(List<VideoPlayBean.DatasBean> videos);

    void onVideoLiked();

    void onCommentsLoaded(List<VideoCommentBean.DatasBean> comments);

    void onCommentLiked(boolean isParent);

    void onCommentReleased(VideoCommentReleaseBean.DatasBean comment);

    void onSubCommentReleased(VideoSubCommentReleaseBean.DatasBean comment);

    /** live/apply-chat answered: the call can start. */
    void onVideoEmpty();

    /** member/greeted answered. */
    void onVideoSuccess();

    /** member-favorite/set answered. */
    void onVideoFailure();

    /** member-favorite/set failed. */
    void onVideoError();
}
