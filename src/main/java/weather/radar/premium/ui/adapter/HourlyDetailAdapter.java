/*
 * Lists hourly forecast entries with a date heading at the start of each new day. At construction,
 * analyzeData formats every hour's date and marks in sectionPos the first index of each run of
 * equal dates. onBindViewHolder then tells the holder whether to show its section title. Holders
 * fill temperature, real-feel temperature, icon, hour, summary, precipitation and wind, using
 * unit, clock and wind-speed settings read once when each holder is created. The hour list is
 * copied at construction and never replaced, so sectionPos stays the same length as it.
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
import weather.radar.premium.data.mapping.HourMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.mapping.WindMapping;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.DefaultConfig;
import weather.radar.premium.utils.WeatherUtils;

public class HourlyDetailAdapter extends RecyclerView.Adapter<HourlyDetailAdapter.VHourlyHorder> {

    private Context mContext;
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    private SettingMapping mSettings;
    /**
     * There is one slot per hour: a positive value marks the first hour of a new date, and zero
     * marks any later hour of the same date.
     */
    private int[] sectionPos;

    public HourlyDetailAdapter(Context contex, ArrayList<HourMapping> hoursValue, final SettingMapping settings) {
        this.mContext = contex;
        this.mHoursValue.addAll(hoursValue);
        this.mSettings = settings;
        // Sized from the same list just copied into mHoursValue, so the indices of the two line
        // up.
        sectionPos = new int[hoursValue.size()];
        analyzeData();


    }

    private void analyzeData() {
        ArrayList<String> formats = new ArrayList<>();
        for (HourMapping itemValue : mHoursValue) {
            formats.add(DateTimeUtils.formatDateHour(mContext, itemValue.getDateTime()));
        }
        // Resets all slots so only the marks set below are positive.
        for (int j = 0; j < sectionPos.length; j++) {
            sectionPos[j] = 0;
        }
        if (formats.size() > 0 && sectionPos.length > 0) {
            String startDate = formats.get(0);
            // The first hour always starts a section; storing i + 1 rather than i keeps that mark
            // positive at index 0.
            sectionPos[0] = 1;
            int i = 1;
            while (i < formats.size()) {
                // Only changes between neighbours count: for dates [A, A, B, B, C] the loop leaves
                // sectionPos as [1, 0, 3, 0, 5], so headings show at indices 0, 2 and 4. A date
                // that returns after a different one starts a new section again.
                if (! startDate.equals(formats.get(i))) {
                    sectionPos[i] = i + 1;
                    startDate = formats.get(i);
                }
                i ++;
            }

        }
    }

    @Override
    public VHourlyHorder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hourly, parent, false);
        return new VHourlyHorder(itemView);
    }

    @Override
    public void onBindViewHolder(VHourlyHorder holder, int position) {
        HourMapping current = mHoursValue.get(position);
        // Only whether the mark is positive matters here; its exact value is not used.
        if (sectionPos[position] > 0) {
            holder.bindData(current, true);
        } else {
            holder.bindData(current, false);
        }
    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    class VHourlyHorder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_title)
        TextView sectionTitle;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.hour_value)
        TextView hourValue;
        @BindView(R.id.preciptation_pecent)
        TextView preciptationPecent;
        @BindView(R.id.current_value)
        TextView currentValue;
        @BindView(R.id.real_value)
        TextView realValue;
        @BindView(R.id.weather_summary)
        TextView weatherSummary;
        @BindView(R.id.wind_value)
        TextView windValue;
        @BindView(R.id.wind_unit)
        TextView windUnit;
        @BindView(R.id.wind_direction)
        TextView windDirection;

        private boolean isUnitC;
        private boolean is12HFormat;
        private int unitWind;

        private VHourlyHorder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These three settings are read once per holder, so a holder reflects the settings in
            // place when it was created.
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
            is12HFormat = mSettings.getUnitsSetting().is12HFormat();

            unitWind = mSettings.getUnitsSetting().getSpeed();
        }

        private void bindData(HourMapping current, boolean showSection) {
            if (current != null) {
                // Hidden titles use GONE, so they take no space; the text is still set below even
                // when the title is hidden.
                sectionTitle.setVisibility(showSection ? View.VISIBLE : View.GONE);
                if (! TextUtils.isEmpty(current.getDateTime())) {
                    // An hour falling on today's date gets the today label instead of the
                    // formatted date used for section matching.
                    if (DateTimeUtils.isToday(current.getDateTime())) {
                        sectionTitle.setText(R.string.today_label);
                    } else {
                        sectionTitle.setText(DateTimeUtils.formatDateHour(mContext, current.getDateTime()));
                    }
                }
                if (current.getTemperature() != null) {
                    // Both the current and the real-feel temperature use the same unit flag and
                    // Math.round, so 21.5 becomes "22" and -2.5 becomes "-2".
                    currentValue.setText((isUnitC) ? Math.round(current.getTemperature().getValueUnitC()) + "" : Math.round(current.getTemperature().getValueUnitF()) + "");

                }
                if (current.getRealFeelTemperature() != null) {
                    realValue.setText((isUnitC) ? Math.round(current.getRealFeelTemperature().getValueUnitC()) + "" : Math.round(current.getRealFeelTemperature().getValueUnitF()) + "");

                }

                if (current.getWeatherIcon() > 0) {
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, current.getWeatherIcon(), true));
                }
                if (! TextUtils.isEmpty(current.getDateTime())) {
                    hourValue.setText(DateTimeUtils.getTimeByZone(current.getDateTime(), is12HFormat));
                }

                weatherSummary.setText(current.getIconPhrase());
                if (current.getWindRealm() != null) {
                    windDirection.setText(current.getWindRealm().getDirection());
                }
                // "%%" prints a literal percent sign, so a probability of 40 shows as "40 %".
                preciptationPecent.setText(String.format("%s %%", String.valueOf(current.getPrecipitationProbability())));
                WindMapping wind = current.getWindRealm();

                // unitWind is compared against the DefaultConfig speed constants; if it matches
                // none, windValue and windUnit keep their earlier text.
                if (wind != null) {
                    // wind speed unit chosen in settings
                    switch (unitWind) {
                        case DefaultConfig.SPEED_UNIT_KMH:
                            // Math.round of a float returns an int, which %d accepts; the leading
                            // space keeps a gap before the number.
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_KMH())));
                            windUnit.setText(R.string.kmh_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_KPH:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_KPH())));
                            windUnit.setText(R.string.kph_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_MPH:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_MPH())));
                            windUnit.setText(R.string.mph_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_MS:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_MS())));
                            windUnit.setText(R.string.ms_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_BEAU:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_BEA())));
                            windUnit.setText(R.string.beaufort_unit);
                            break;

                    }
                }

            }
        }
    }
}
