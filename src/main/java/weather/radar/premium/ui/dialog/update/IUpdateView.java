/*
 * Contract that lets the presenter reach the frequency radio group and its four buttons, and close
 * the screen.
 */
package weather.radar.premium.ui.dialog.update;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import weather.radar.premium.ui.base.IView;

public interface IUpdateView extends IView {

    void finishAc();

    RadioGroup getRadioGroup();

    RadioButton get30();

    RadioButton get1H();

    RadioButton get2H();

    RadioButton get3H();
}
