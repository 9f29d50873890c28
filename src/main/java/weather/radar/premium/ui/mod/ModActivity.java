/*
 * Runs without UI: on creation it asks WeatherService to perform "EXTRA_CMD_LOAD_ALL", logs, and
 * immediately finishes while removing its task.
 */
package weather.radar.premium.ui.mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import weather.radar.premium.service.WeatherService;
import weather.radar.premium.utils.LogUtils;

public class ModActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = new Intent(this, WeatherService.class);
      intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
      // The service is only started below Android O, and on O and later the intent is built but
      // never sent.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
         startService(intent);
      LogUtils.LOG_VIEW("********************MOD*********");
      finishAndRemoveTask();
   }
}
