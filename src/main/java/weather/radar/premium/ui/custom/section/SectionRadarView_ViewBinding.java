/*
 * Binds SectionRadarView's two fields to the web view and the container in its layout, and clears
 * both in unbind. Unlike the photo section's binding it attaches no click listeners, and either id
 * missing from the layout makes construction throw.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionRadarView_ViewBinding implements Unbinder {
    private SectionRadarView target;

    public SectionRadarView_ViewBinding(SectionRadarView target) {
        this(target, target);
    }

    public SectionRadarView_ViewBinding(SectionRadarView target, View source) {
        this.target = target;

        target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", LinearLayout.class);
        target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar, "field 'mWindRadar'", WebView.class);
    }

    @Override
    public void unbind() {
        SectionRadarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes a second unbind throw.
        this.target = null;

        target.sectionRadar = null;
        target.mWindRadar = null;
    }
}
