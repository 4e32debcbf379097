/*
 * Fetches one page of chat, video-call or gift income through the shared Retrofit API and passes
 * the record list to the bound ChatIncomeView. Each loader subscribes a BaseObserver tied to the
 * view, and on success forwards getDatas() to the matching view callback. showError is empty, so a
 * failed request produces no view callback.
 */
package app.torvera.core.trypaflavine;

import app.mvp.module.feature.ChatIncomeView;
import com.spring.sunflower.bean.IncomeChatBean;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.spring.sunflower.bean.IncomeVideoChatBean;

import java.util.List;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public final class IncomePresenter extends BasePresenter<ChatIncomeView>
{
    /**
     * pageIndex goes to the API unchanged as a string.
     */
    public final void loadChatIncome(String pageIndex)
    {
        subscribe(RetrofitClient.getInstance().getApi().getChatIncome(pageIndex), new BaseObserver<IncomeChatBean>(view)
        {

            @Override
            public void onSuccess(IncomeChatBean bean)
            {
                // Uses the presenter's view field, because the observer is an anonymous inner
                // class.
                IncomePresenter.this.view.onChatIncomeLoaded(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg)
            {
            }
        });
    }

    public final void loadVideoChatIncome(String pageIndex)
    {
        subscribe(RetrofitClient.getInstance().getApi().getVideoChatIncome(pageIndex), new BaseObserver<IncomeVideoChatBean>(view)
        {

            @Override
            public void onSuccess(IncomeVideoChatBean bean)
            {
                IncomePresenter.this.view.onVideoChatIncomeLoaded(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg)
            {
            }
        });
    }

    public final void loadGiftIncome(String pageIndex)
    {
        subscribe(RetrofitClient.getInstance().getApi().getGiftIncome(pageIndex), new BaseObserver<IncomeGiftBean>(view)
        {

            @Override
            public void onSuccess(IncomeGiftBean bean)
            {
                // The list is forwarded exactly as returned, so the view receives whatever
                // getDatas() yields, including an empty list.
                List<IncomeGiftBean.DatasBean> datas = bean.getDatas();
                IncomePresenter.this.view.onGiftIncomeLoaded(datas);
            }

            @Override
            public void showError(int code, String msg)
            {
            }
        });
    }

    public IncomePresenter(ChatIncomeView baseView)
    {
        super(baseView);
    }
}
