/*
 * Queued background work (API 26+, where a started service may not run in the background):
 * AlarmReloadReciver enqueues EXTRA_CMD_LOAD_ALL here, which starts one WeatherJob per saved
 * location, as WeatherService does for the same command.
 */
package weather.radar.premium.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.util.List;

import javax.inject.Inject;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;

public class BackgroundService extends JobIntentService {
    /**
     * JobIntentService needs one fixed job id per service class.
     */
    private static final int JOB_ID = 1001;

    @Inject
    AppDataManager appDataManager;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, BackgroundService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if ("EXTRA_CMD_LOAD_ALL".equals(intent.getStringExtra("EXTRA_COMMAND"))) {
            List<LocationWeatherMapping> locations = appDataManager.getLocations();
            if (locations != null) {
                for (LocationWeatherMapping location : locations) {
                    new WeatherJob(appDataManager, this, location.getPageId());
                }
            }
        }
    }
}
