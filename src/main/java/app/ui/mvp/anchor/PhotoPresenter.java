/*
 * Requests the photo list with the caller's query map and hands the outcome to a PhotoView.
 * Success delivers the response's datas; on error onPhotosFailed is called and the code and
 * message are dropped.
 */
package app.ui.mvp.anchor;

import com.spring.sunflower.bean.PhotoListBean;

import java.util.Map;

import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.mvp.photo.PhotoView;

public class PhotoPresenter extends BasePresenter<PhotoView> {

    public PhotoPresenter(PhotoView target) {
        super(target);
    }

    public void loadPhotos(Map<String,String> map) {
        subscribe(RetrofitClient.getInstance().getApiService().getPhotoList(map), new BaseObserver<PhotoListBean>(target) {
            @Override
            public void showError(int code, String msg) {
                target.onPhotosFailed();
            }

            @Override
            public void onSuccess(PhotoListBean response) {
                target.showPhotos(response.getDatas());
            }
        });
    }
}
