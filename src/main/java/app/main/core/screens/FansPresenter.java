/*
 * Presenter for a fans screen that sends network requests through subscribe and routes the results
 * to its FansView target. loadFans queries the fans list and passes the returned data to showFans.
 * sendReward calls settings.reward and reports showDone on error or showEnd on success.
 * changeFollowState and changeFollow both forward to sendReward.
 */
package app.main.core.screens;

import com.spring.sunflower.bean.FansBean;

import java.util.HashMap;

import app.log.util.TextBuilders;
import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public class FansPresenter extends BasePresenter<FansView> {

    public FansPresenter(FansView fansView) {
        super(fansView);
    }

    public void loadFans(String MID, String pageIndex, String type) {
        // The map gets MID and pageIndex from hashMapOf, and type is added afterwards, so the
        // request carries all three keys.
        HashMap hashMap = TextBuilders.hashMapOf("MID", MID, "pageIndex", pageIndex);
        hashMap.put("type", type);
        subscribe(RetrofitClient.getInstance().getApi().getFansList(hashMap), new BaseObserver(target) {
            @Override
            public void showError(int statusCode, String message) {
            }

            @Override
            public void onSuccess(Object o) {
                FansBean fansBean = (FansBean) o;
                FansPresenter.this.target.showFans(fansBean.getDatas());
            }
        });
    }

    public void sendReward(String uid, String amount) {
        subscribe(settings.reward(uid, amount), new BaseObserver(target) {
            @Override
            public void showError(int statusCode, String message) {
                FansPresenter.this.target.showDone();
            }

            @Override
            public void onSuccess(Object o) {
                FansPresenter.this.target.showEnd();
            }
        });
    }

    // the follow button of the lists: op "1" follow, "0" unfollow (member-favorite/set)
    public void changeFollowState(String memberId, String op) {
        // Passes memberId as uid and op as amount to sendReward, so the view sees showDone or
        // showEnd rather than a list update.
        sendReward(memberId, op);
    }

    public void changeFollow(String memberId, String op) {
        sendReward(memberId, op);
    }
}
