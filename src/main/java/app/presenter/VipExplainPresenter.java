/*
 * Holds the VipExplainView and ApiService that VipExplainObserver reads through its presenter
 * reference.
 */
package app.presenter;

import app.api.ApiService;

public class VipExplainPresenter implements VipExplainContract {
    public VipExplainView view;

    public ApiService api;

    public VipExplainPresenter(VipExplainView view, ApiService api) {
        this.view = view;
        this.api = api;
    }
}
