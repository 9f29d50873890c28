/*
 * Common presenter: holds the attached view, the DataManager and the disposables of the
 * presenter's requests. getMvpView is null until onAttach and again after onDetach, which also
 * disposes whatever requests are still running.
 */
package weather.radar.premium.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;

public class BasePresenter<V extends IView> implements IPresenter<V> {

    private final DataManager mDataManager;
    private final CompositeDisposable mCompositeDisposable;
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void handleApiError(int errorCode) {
        if (mMvpView != null) {
            mMvpView.onError("Request failed (" + errorCode + ")");
        }
    }

    /**
     * The app keeps no account, so being logged out only means telling the view.
     */
    @Override
    public void setUserAsLoggedOut() {
        if (mMvpView != null) {
            mMvpView.openActivityOnTokenExpire();
        }
    }
}
