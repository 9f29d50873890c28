/*
 * A card that inflates the native ad layout into itself and fills its icon, title, install button
 * and root card fields by ButterKnife binding. Every constructor runs the same init, and the card
 * starts out hidden.
 */
package weather.radar.premium.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import weather.radar.premium.R;

public class NativeAdsView extends CardView {

    @BindView(R.id.ads_icon)
    ImageView adsIcon;
    @BindView(R.id.ads_title)
    TextView adsTitle;
    @BindView(R.id.ads_install)
    Button adsInstall;
    @BindView(R.id.ads_root)
    CardView adsRoot;
    private Context mContext;

    public NativeAdsView(Context context) {
        super(context);
        init(context);
    }

    public NativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NativeAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because the layout is attached to this card, inflate returns the card itself, and the
        // binding below searches the card's own children.
        View view = mInflater.inflate(R.layout.layout_native_ads, this, true);
        ButterKnife.bind(this, view);
        // Hidden as GONE, so the card takes no layout space until something sets it visible.
        setVisibility(GONE);
    }

}
