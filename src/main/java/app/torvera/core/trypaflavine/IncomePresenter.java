package app.torvera.core.trypaflavine;

import com.spring.sunflower.bean.IncomeChatBean;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.spring.sunflower.bean.IncomeVideoChatBean;

import java.util.List;

import app.torvera.core.shared.BaseObserver;
import app.torvera.core.shared.BasePresenter;
import app.torvera.core.trypaneid.ApiClient;

public final class IncomePresenter extends BasePresenter<IncomeView>
{
    public final void loadChatIncome(String pageIndex)
    {
        subscribe(ApiClient.getInstance().getApi().getChatIncome(pageIndex), new BaseObserver<IncomeChatBean>(view)
        {

            @Override
            public void onSuccess(IncomeChatBean bean)
            {
                IncomePresenter.this.view.onChatIncomeLoaded(bean.getDatas());
            }

            @Override
            public void onError(int code, String msg)
            {
            }
        });
    }

    public final void loadVideoChatIncome(String pageIndex)
    {
        subscribe(ApiClient.getInstance().getApi().getVideoChatIncome(pageIndex), new BaseObserver<IncomeVideoChatBean>(view)
        {

            @Override
            public void onSuccess(IncomeVideoChatBean bean)
            {
                IncomePresenter.this.view.onVideoChatIncomeLoaded(bean.getDatas());
            }

            @Override
            public void onError(int code, String msg)
            {
            }
        });
    }

    public final void loadGiftIncome(String pageIndex)
    {
        subscribe(ApiClient.getInstance().getApi().getGiftIncome(pageIndex), new BaseObserver<IncomeGiftBean>(view)
        {

            @Override
            public void onSuccess(IncomeGiftBean bean)
            {
                List<IncomeGiftBean.DatasBean> datas = bean.getDatas();
                IncomePresenter.this.view.onGiftIncomeLoaded(datas);
            }

            @Override
            public void onError(int code, String msg)
            {
            }
        });
    }

    public IncomePresenter(IncomeView baseView)
    {
        super(baseView);
    }
}
