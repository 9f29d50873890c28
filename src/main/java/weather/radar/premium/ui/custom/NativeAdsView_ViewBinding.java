/*
 * Fills the four ad view fields of a NativeAdsView by looking up their ids under a source view,
 * which is the view itself by default. unbind nulls those fields again and can run only once.
 */
package weather.radar.premium.ui.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class NativeAdsView_ViewBinding implements Unbinder {
  private NativeAdsView target;

  public NativeAdsView_ViewBinding(NativeAdsView target) {
    this(target, target);
  }

  public NativeAdsView_ViewBinding(NativeAdsView target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has a different type,
    // so the constructor never leaves a field silently null.
    target.adsIcon = Utils.findRequiredViewAsType(source, R.id.ads_icon, "field 'adsIcon'", ImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_title, "field 'adsTitle'", TextView.class);
    target.adsInstall = Utils.findRequiredViewAsType(source, R.id.ads_install, "field 'adsInstall'", Button.class);
    target.adsRoot = Utils.findRequiredViewAsType(source, R.id.ads_root, "field 'adsRoot'", CardView.class);
  }

  @Override
  public void unbind() {
    NativeAdsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind throw here instead of running
    // twice.
    this.target = null;

    target.adsIcon = null;
    target.adsTitle = null;
    target.adsInstall = null;
    target.adsRoot = null;
  }
}
