/*
 * Issues the video screen's network requests and routes each result back to the VideoCallback
 * view. Each public method builds an Observable, either from the RetrofitClient API or from the
 * inherited settings object, and passes it to the inherited subscribe along with an observer. That
 * observer casts the response where needed and calls one target method. Simple cases use anonymous
 * BaseObserver subclasses, while comment release, follow and greet use this package's named
 * callback classes, which reach the view through the presenter's target field.
 */
package app.torvera.home.trypanocidal.banner;

import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.VideoCommentBean;
import com.spring.sunflower.bean.VideoPlayBean;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import app.log.util.TextBuilders;
import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.VideoCallback;

public final class VideoPresenter extends BasePresenter<VideoCallback> {
  public VideoPresenter(VideoCallback callback) {
    super(callback);
  }

  public final void loadVideos(String pageIndex) {
    HashMap stringObjectMap = TextBuilders.hashMapOf("pageIndex", pageIndex);
    subscribe(RetrofitClient.getInstance().getApi().getRecommendVideos( stringObjectMap), new BaseObserver() {
      @Override public void onSuccess(Object o) {
        VideoPlayBean bean = (VideoPlayBean) o;
        VideoPresenter.this.target.onVideosLoaded(bean.getDatas());
      }

      @Override public void showError(int code, String msg) {
      }
    });
  }

  public final void loadComments(String pageIndex,String videoId) {
    subscribe(RetrofitClient.getInstance().getApi().getVideoComments(pageIndex, videoId), new BaseObserver(target) {
      @Override public void onSuccess(Object o) {
        VideoCommentBean bean = (VideoCommentBean) o;
        VideoPresenter.this.target.onCommentsLoaded(bean.getDatas());
      }

      @Override public void showError(int code, String msg) {
      }
    });
  }

  public final void likeVideo(String likeType,String videoId) {
    subscribe(RetrofitClient.getInstance().getApi().likeVideo(likeType,videoId), new BaseObserver(target) {
      @Override public void onSuccess(Object o) {
        VideoPresenter.this.target.onVideoLiked();
      }

      @Override public void showError(int code, String msg) {
      }
    });
  }

  /**
   * isLike is not sent to the server; it is only echoed to onCommentLiked after success so the
   * view knows which state to show.
   */
  public final void likeComment(String likeType,String commentId, boolean isLike) {
    subscribe(RetrofitClient.getInstance().getApi().likeComment(likeType,commentId), new BaseObserver(target) {
      @Override public void onSuccess(Object o) {
        VideoPresenter.this.target.onCommentLiked(isLike);
      }

      @Override public void showError(int code, String msg) {
      }
    });
  }

  public final void applyLiveChat(String thumbUserId, String thumbLiveId) {
    // Picks the request from the GENDER value read by loadString, with "1" as the fallback: "1"
    // sends both the user and live ids to liveApplyChat, and any other value sends only the live
    // id to liveApplyChatAnchor.
    Observable<LiveApplyChatBean> liveApplyChatData = "1".equals(loadString("GENDER", "1")) ?
        settings.liveApplyChat(thumbUserId, thumbLiveId) : settings.liveApplyChatAnchor(thumbLiveId);
    subscribe(liveApplyChatData, new BaseObserver(target) {
      @Override public void onSuccess(Object o) {
        VideoPresenter.this.target.onVideoEmpty();
      }

      @Override public void showError(int code, String msg) {
      }
    });
  }

  public final void releaseComment(String content, String videoId) {
    // CommentReleaseCallback forwards the released comment data to onCommentReleased when the
    // request succeeds.
    subscribe(RetrofitClient.getInstance().getApi().releaseComment(content, videoId), new CommentReleaseCallback(this, target));
  }

  public final void releaseSubComment(String content, String parentCommentId) {
    subscribe(RetrofitClient.getInstance().getApi().releaseSubComment(content, parentCommentId), new SubCommentReleaseCallback(this, target));
  }

  public final void follow(String anchorId) {
    // The second argument is the literal "1", and the reply is reported through
    // CommonBeanCallback.
    subscribe(settings.follow(anchorId, "1"), new CommonBeanCallback(this, target));
  }

  public final void greet(String anchorId) {
    // Sends the anchor id together with the USERID value from loadString, which falls back to "",
    // and reports success through BlackHasCallback as onVideoSuccess.
    subscribe(settings.accost(anchorId, loadString("USERID", "")), new BlackHasCallback(this, target));
  }
}
