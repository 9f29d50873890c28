/*
 * Lifecycle and error-handling contract that every presenter offers to its view.
 */
package weather.radar.premium.ui.base;

public interface IPresenter<V extends IView> {

    void onAttach(V view);

    void onDetach();

    void handleApiError(int errorCode);

    void setUserAsLoggedOut();
}
