/*
 * Shows one RecyclerView row per FullDayMapping in a daily list. Each holder inflates item_daily,
 * and onBindViewHolder passes the day at that position to the holder's bindData. bindData fills
 * the icon, weekday date, rounded max and min temperature, day and night phrases and precipitation
 * chance. The temperature unit comes from the SettingMapping given at construction, and each
 * holder reads it once.
 */
package weather.radar.premium.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import weather.radar.premium.R;
import weather.radar.premium.data.mapping.FullDayMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.mapping.TempMapping;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.WeatherUtils;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.VDailyHolder> {

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so getItemCount and binding follow whatever it
     * holds at the time.
     */
    private ArrayList<FullDayMapping> mDays;
    private SettingMapping mSettings;

    public DailyAdapter(Context context, ArrayList<FullDayMapping> days, SettingMapping setting) {
        this.mContext = context;
        this.mDays = days;
        this.mSettings = setting;
    }

    @Override
    public VDailyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daily, parent, false);
        return new VDailyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VDailyHolder holder, int position) {
        FullDayMapping dayValue = mDays.get(position);
        holder.bindData(dayValue);
    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    class VDailyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.max_temp_value)
        TextView maxTempValue;
        @BindView(R.id.min_temp_value)
        TextView minTempValue;
        @BindView(R.id.weather_day_pharse)
        TextView weatherDayPharse;
        @BindView(R.id.weather_night_pharse)
        TextView weatherNightPharse;
        @BindView(R.id.preciptation_pecent)
        TextView preciptation_pecent;

        /**
         * Read once in the constructor, so a holder keeps the unit it was created with even if the
         * settings object later reports another.
         */
        private boolean isUnitC;

        private VDailyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mSettings and its units setting must be non-null when the first holder is created.
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
        }

        private void bindData(FullDayMapping dayValue) {
            // Each view is written only when its data is present; otherwise it keeps the text a
            // previous bind left on this recycled holder.
            if (dayValue != null) {
                TempMapping maxTemp = dayValue.getMaxTemp();
                // The icon is set only for a positive icon code from the daytime part.
                if (dayValue.getDay() != null && dayValue.getDay().getIcon() > 0) {
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, dayValue.getDay().getIcon(), true));
                }
                if (! TextUtils.isEmpty(dayValue.getEpochDate())) {
                    dateTime.setText(DateTimeUtils.showDateTimeWeekday(mContext, dayValue.getEpochDate()));
                }

                if (maxTemp != null) {
                    // Math.round rounds half up, so 21.5 shows "22" and -2.5 shows "-2"; appending
                    // "" turns the number into text.
                    maxTempValue.setText((isUnitC) ? Math.round(dayValue.getMaxTemp().getValueUnitC()) + "" : Math.round(dayValue.getMaxTemp().getValueUnitF()) + "");
                }
                if (dayValue.getMinTemp() != null) {
                    minTempValue.setText((isUnitC) ? Math.round(dayValue.getMinTemp().getValueUnitC()) + "" : Math.round(dayValue.getMinTemp().getValueUnitF()) + "");

                }

                if (dayValue.getDay() != null) {
                    weatherDayPharse.setText(mContext.getString(R.string.day_day_label) + " " + dayValue.getDay().getLongPhrase());
                }

                if (dayValue.getNight() != null) {
                    weatherNightPharse.setText(mContext.getString(R.string.night_night_label) + " " + dayValue.getNight().getLongPhrase());
                }

                if (dayValue.getDay() != null) {
                    // The probability is shown as given followed by a percent sign, so 40 becomes
                    // "40%".
                    preciptation_pecent.setText(dayValue.getDay().getPrecipitationProbability() + "%");
                }
            }

        }
    }
}
