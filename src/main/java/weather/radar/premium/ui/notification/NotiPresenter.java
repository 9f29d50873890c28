/*
 * Backs the notification settings screen. init loads the stored hour, minute and switch states
 * from LocalData into the view. Each later toggle writes through to both LocalData and the
 * DataManager, then sends a command to WeatherService. Choosing a time in the picker stores it,
 * refreshes the label and reschedules the reminder through NotificationScheduler. init must run
 * before the other methods, because it sets mContext and localData, which they use.
 */
package weather.radar.premium.ui.notification;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.alarm.AlarmReceiver;
import weather.radar.premium.alarm.LocalData;
import weather.radar.premium.alarm.NotificationScheduler;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;

public class NotiPresenter<V extends INotiView> extends BasePresenter<V> implements INotiPresenter<V> {

    /**
     * The activity passed to init, used as the Context for the service intent, the locale lookup,
     * layout inflation and the dialog.
     */
    private BaseActivity mContext;
    /**
     * A copy of the stored reminder time, read once in init.
     */
    private int hour, min;

    private LocalData localData;

    @Inject
    public NotiPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void init(BaseActivity baseActivity) {
        this.mContext = baseActivity;
        localData = new LocalData(mContext);
        hour = localData.get_hour();
        min = localData.get_min();
        getMvpView().getTimeRepeatView().setText(getFormatedTime(hour, min));
        getMvpView().getDailySW_View().setChecked(localData.getReminderStatus());
        getMvpView().getOnGoingSW_View().setChecked(localData.getOnGoingStatus());

        // When the daily reminder is off, the time row is dimmed to 40% opacity; updateDailyNoti
        // sets this again on each toggle.
        if (localData.getReminderStatus() == false)
            getMvpView().getDailyDetailView().setAlpha(0.4f);
    }


    @Override
    public void updateDailyNoti(boolean status) {
        this.localData.setReminderStatus(status);
        getDataManager().updateDailyNoti(status);
        if (status)
            getMvpView().getDailyDetailView().setAlpha(1f);
        else getMvpView().getDailyDetailView().setAlpha(0.4f);
        // Each toggle ends by sending the same EXTRA_CMD_HANDLE_ONGOING command to WeatherService,
        // after the new state has been saved.
        startWeatherService();
    }

    @Override
    public void showTimerPicker(BaseActivity activity) {
        showTimePickerDialog(localData.get_hour(), localData.get_min());
    }

    @Override
    public void updateOnGoing(boolean isChecked) {
        getDataManager().updateOnGoingNoti(isChecked);
        localData.setOnGoingStatus(isChecked);
        startWeatherService();
    }

    private void startWeatherService() {
        Intent updateOnGo = new Intent(this.mContext, WeatherService.class);
        updateOnGo.putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING");
        this.mContext.startService(updateOnGo);
    }

    // Converts a 24-hour time to 12-hour text with AM/PM; empty on failure
    private String getFormatedTime(int hour, int miniute) {
        // Example: hour 14 and minute 5 give "14:5", which the HH:mm parser reads as 14:05. The
        // 12-hour format then yields "02:05 PM", with the AM/PM text following the locale.
        String timeValue = hour + ":" + miniute;
        java.text.SimpleDateFormat _24HourSDF = null;
        java.text.SimpleDateFormat _12HourSDF = null;
        _24HourSDF = new java.text.SimpleDateFormat("HH:mm", getCurrentLocale());
        _12HourSDF = new java.text.SimpleDateFormat("hh:mm a", getCurrentLocale());
        java.util.Date _24HourDt = null;
        try {
            _24HourDt = _24HourSDF.parse(timeValue);
            return _12HourSDF.format(_24HourDt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private Locale getCurrentLocale() {
        // From API 24 (N) the configuration holds a list of locales, and the first entry is the
        // primary one; older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return this.mContext.getResources().getConfiguration().getLocales().get(0);
        else
            return this.mContext.getResources().getConfiguration().locale;
    }

    private void showTimePickerDialog(int hours, int mins) {

        View view = mContext.getLayoutInflater().inflate(R.layout.timepicker_header, null);

        // The final false argument shows the picker in 12-hour mode, but the callback still
        // receives hourOfDay in the range 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, R.style.DialogTheme, (timePicker, hourOfDay, minute) -> {
            localData.set_hour(hourOfDay);
            localData.set_min(minute);
            getMvpView().getTimeRepeatView().setText(getFormatedTime(hourOfDay, minute));
            // The reminder is scheduled from the values just saved to localData, so the schedule
            // matches the stored time.
            NotificationScheduler.setReminder(mContext, AlarmReceiver.class, localData.get_hour(), localData.get_min());
        }, hours, mins, false);

        // The inflated timepicker_header layout replaces the dialog's default title.
        timePickerDialog.setCustomTitle(view);
        timePickerDialog.show();
    }
}
