package com.app.ui.feature;

import com.app.ui.base.BasePresenter;

public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(ItemView view) {
        super(view);
    }
}
