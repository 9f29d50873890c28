/*
 * Presenter that reads the language list from the lang.json asset and shows it with the current
 * language checked. On save it stores the picked language's ISO code and starts WeatherService
 * with a load-all command. init must run before save: it keeps the activity that is later used to
 * start the service. It also keeps the parsed list, whose indexes match the radio button ids set
 * in initLang.
 */
package weather.radar.premium.ui.dialog.language;

import android.content.Intent;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.network.model.lang.LanguageData;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;
import weather.radar.premium.utils.CommonUtils;
import weather.radar.premium.utils.LogUtils;

public class LanguagePresenter<V extends ILanguageView> extends BasePresenter<V>
        implements ILanguagePresenter<V> {

    private BaseActivity mContext;
    /**
     * Stays null if reading the asset throws IOException. save then returns without doing
     * anything.
     */
    private LanguageData languages;

    @Inject
    public LanguagePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity context) {
        this.mContext = context;
        String isoCode = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        Gson gson = new Gson();
        try {
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(context, "lang.json"), LanguageData.class);
            getMvpView().initLang(languages.getDatas(), isoCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void save() {
        // Radio ids equal list indexes, so the checked id is used directly as the index. For
        // example, the third button has id 2 and selects getDatas().get(2). An id of -1 means
        // nothing is checked.
        int position = getMvpView().getGroup().getCheckedRadioButtonId();
        if (languages == null || position < 0) {
            return;
        }
        LogUtils.LOG_DB("Update language = " + languages.getDatas().get(position).getDisplayName());
        getDataManager().updateLanguage(languages.getDatas().get(position).getISO());
        // The service is started only after the new code is stored, and then the screen closes.
        reloadWeatherService();
        getMvpView().finishAc();
    }

    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        mContext.startService(intent);
    }
}
