package com.app.ui.feature;

import app.ui.main.base.BasePresenter;
import app.feature.home.api.UserApi;

public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(ItemView view) {
        super(view);
    }

    // the API under the name ReportActivity uses
    public UserApi model = apiService;
}
