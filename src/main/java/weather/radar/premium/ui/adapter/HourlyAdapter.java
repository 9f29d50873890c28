/*
 * Shows one RecyclerView row per HourMapping, with a rounded temperature, a weather icon and the
 * local hour. The adapter keeps its own copy of the hour list and the current SettingMapping.
 * updateData, updateSetting and updateAll replace one or both and call notifyDataSetChanged, so
 * every visible row is bound again. Each holder reads the unit and clock settings at bind time, so
 * a settings change takes effect on the next bind.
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
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.WeatherUtils;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HHourlyHolder> {
    
    
    private Context mContext;
    /**
     * Filled with addAll rather than assigned, so later changes to the caller's list do not reach
     * the adapter until updateData or updateAll copies them in.
     */
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    private SettingMapping mSettings;

    
    public HourlyAdapter(Context context, ArrayList<HourMapping> hoursValue, SettingMapping settings) {
        this.mContext = context;
        this.mSettings = settings;
        mHoursValue.addAll(hoursValue);
    }

    @Override
    public HHourlyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_hourly, parent, false);
        return new HHourlyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HHourlyHolder holder, int position) {
        HourMapping current = mHoursValue.get(position);
        // A null entry is skipped, leaving the recycled row with its previous contents.
        if (current != null) {
            holder.bindData(current);
        }
    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    public void updateData(ArrayList<HourMapping> values) {
        // Clearing before addAll makes the list exactly the new values, so 24 old hours and 12 new
        // ones leave 12.
        this.mHoursValue.clear();
        this.mHoursValue.addAll(values);
        notifyDataSetChanged();

    }

    public void updateSetting(SettingMapping setting) {
        this.mSettings = setting;
        notifyDataSetChanged();
    }

    public void updateAll(ArrayList<HourMapping> values, SettingMapping setting) {
        this.mHoursValue.clear();
        this.mHoursValue.addAll(values);
        this.mSettings = setting;
        notifyDataSetChanged();
    }

    class HHourlyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.temp_value)
        TextView tempValue;
        @BindView(R.id.weather_icon)
        GifImageView weatherIcon;
        @BindView(R.id.hour_value)
        TextView hourValue;
        private boolean isUnitC;
        private boolean is12HFormat;

        private HHourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindData(HourMapping current) {
            // Read on every bind rather than in the constructor, so updateSetting changes units
            // and clock format on rows already created.
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
            is12HFormat = mSettings.getUnitsSetting().is12HFormat();
            if (current != null) {
                if (current.getTemperature() != null) {
                    // The Celsius or Fahrenheit value is rounded to a whole number, so 18.5 shows
                    // "19".
                    tempValue.setText((isUnitC) ? Math.round(current.getTemperature().getValueUnitC()) + "" : Math.round(current.getTemperature().getValueUnitF()) + "");
                }
                if (current.getWeatherIcon() > 0) {
                    weatherIcon.setImageResource(WeatherUtils.getIconWeather(mContext, current.getWeatherIcon(), true));
                }
                if (! TextUtils.isEmpty(current.getDateTime())) {
                    hourValue.setText(DateTimeUtils.getTimeByZone(current.getDateTime(), is12HFormat));
                }
            }
        }
    }
}
