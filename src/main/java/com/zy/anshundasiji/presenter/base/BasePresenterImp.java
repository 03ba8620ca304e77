package com.zy.anshundasiji.presenter.base;

import com.zy.anshundasiji.ui.view.base.BaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the Rx requests started for it; the screen attaches itself before
 * initThings and calls unsubscribe when it goes away.
 */
public abstract class BasePresenterImp<V extends BaseView> {
    protected V view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Cancels the Rx requests so their callbacks no longer reach the view; any added later are
     * cancelled at once. The view itself is kept: requests made without Rx (OkHttpUtils,
     * AsyncHttpClient) still call it.
     */
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
