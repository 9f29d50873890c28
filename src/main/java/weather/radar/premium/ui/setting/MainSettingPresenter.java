/*
 * Supplies the settings screen with the display name of the user's current language. init parses a
 * bundled language list into a map from ISO code to localized name, registers for Realm changes,
 * and pushes the current name to the view. Each later Realm change repeats the lookup from the
 * same map until onDetach unregisters the listener.
 */
package weather.radar.premium.ui.setting;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.network.model.lang.Language;
import weather.radar.premium.data.network.model.lang.LanguageData;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;
import weather.radar.premium.utils.CommonUtils;

public class MainSettingPresenter<V extends IMainSetttingView> extends BasePresenter<V>
           implements IMainSettingPresenter<V> , RealmChangeListener{
            private BaseActivity mContext;
            /**
             * Filled once by init and read by onChange, so it stays empty if init could not read
             * the asset.
             */
            private HashMap<String,String> languageHash ;
            private LanguageData languages;
           @Inject
           public MainSettingPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
                  super(dataManager, compositeDisposable);
                  languageHash = new HashMap<>();
           }

    /**
     * Fetches the supported languages on an I/O thread and delivers results on the main thread.
     * The response is only logged, and the subscription joins the composite disposable.
     */
    @Override
    public void getLanguage() {
           getCompositeDisposable().add(getDataManager().getLanguageSupport("YOUR_API_KEY")
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeOn(Schedulers.io())
                       .subscribe(languageResponse -> {
                                Log.e("Error","Success");
                       },
                       throwable -> Log.e("Error", "" + throwable.getMessage())));
    }

    @Override
    public void init(BaseActivity context) {
                   mContext = context;
         getDataManager().getRealm().addChangeListener(this);
         String currentLanguage = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
         Gson gson = new Gson();
           try {
               languages = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext, "lang.json") , LanguageData.class);
               // If two entries share an ISO code, the last one wins, because put replaces the
               // earlier value.
               for (Language language : languages.getDatas()){
                   languageHash.put(language.getISO(), language.getLocalizedName());
               }
               // For a stored code with no entry in lang.json, get returns null, and that null is
               // what the view receives.
               String name = languageHash.get(currentLanguage);
               getMvpView().setCurrentLanguage(name);
           } catch (IOException e) {
               e.printStackTrace();
           }
    }

    @Override
    public void onDetach() {
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
    }

    /**
     * Runs on any Realm change, not only a language change, and re-reads the stored code each
     * time.
     */
    @Override
    public void onChange(Object o) {
        String currentLanguage = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        String name = languageHash.get(currentLanguage);
        getMvpView().setCurrentLanguage(name);
    }
}
