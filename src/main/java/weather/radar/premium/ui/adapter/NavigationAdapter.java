/*
 * Drawer list of saved places: each row shows the place and its current temperature in the unit
 * the settings choose. Every row but the first (the current location, which cannot be removed)
 * has a delete control that reports to the listener.
 */
package weather.radar.premium.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import weather.radar.premium.R;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.mapping.TempMapping;

/**
 * Each row binds one LocationWeatherMapping from mLocations, and the row's adapter position
 * decides whether its delete control is shown.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.VLocationHolder> {

    private Context mContext;
    /**
     * The constructor keeps the list as passed, while update swaps in an empty list for null, so
     * getItemCount reads 0 rather than failing.
     */
    private List<LocationWeatherMapping> mLocations;
    private INavigationListener mListener;
    /**
     * Read at bind time, so a changed unit only appears once update's notifyDataSetChanged rebinds
     * the rows.
     */
    private SettingMapping mSetting;

    public NavigationAdapter(Context context, List<LocationWeatherMapping> locations,
                             INavigationListener listener, SettingMapping setting) {
        this.mContext = context;
        this.mLocations = locations;
        this.mListener = listener;
        this.mSetting = setting;
    }

    /**
     * A null list (no places stored) empties the drawer.
     */
    public void update(List<LocationWeatherMapping> locations, SettingMapping setting) {
        mLocations = locations != null ? locations : new ArrayList<>();
        mSetting = setting;
        notifyDataSetChanged();
    }

    @Override
    public VLocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_location, parent, false);
        return new VLocationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VLocationHolder holder, int position) {
        // The position is passed on so bindData can hide the delete control on row 0.
        holder.bindData(mLocations.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    class VLocationHolder extends RecyclerView.ViewHolder {
        private TextView locationName;
        private TextView locationTemp;
        private ImageView cmdDelete;

        private VLocationHolder(View itemView) {
            super(itemView);
            locationName = itemView.findViewById(R.id.location_name);
            locationTemp = itemView.findViewById(R.id.location_temp);
            cmdDelete = itemView.findViewById(R.id.cmd_delete);
        }

        private void bindData(LocationWeatherMapping location, int position) {
            locationName.setText(location.getPlace());
            TempMapping temp = location.getCurrentTemp();
            if (temp != null) {
                boolean isUnitC = mSetting.getUnitsSetting().isCDegreeUnit();
                // The chosen value is rounded to a whole degree, so 21.6 with the C unit becomes
                // "22°C".
                locationTemp.setText(Math.round(isUnitC ? temp.getValueUnitC() : temp.getValueUnitF())
                        + "\u00B0" + (isUnitC ? "C" : "F"));
            } else {
                // Clears text a recycled row may still show from an earlier place.
                locationTemp.setText("");
            }
            // Visibility is set on every bind because holders are reused; INVISIBLE keeps the
            // control's space, so the first row's texts line up with the others.
            cmdDelete.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // The place is captured at bind time, but getAdapterPosition is read at click time, so
            // the listener gets the row's current position even if rows shifted since binding.
            cmdDelete.setOnClickListener(v -> mListener.onDeleteLoc(location, getAdapterPosition()));
        }
    }

    /**
     * Implemented by the drawer's owner, which decides what removing a place means.
     */
    public interface INavigationListener {
        void onDeleteLoc(LocationWeatherMapping location, int position);
    }
}
