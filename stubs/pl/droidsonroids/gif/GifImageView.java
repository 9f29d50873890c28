/* Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable), whose GIF decoding needs an
 * Android-only native library: a plain ImageView, so weather icons are shown as still images. */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
