/*
 * Hosts the main weather screen: a ViewPager of DetailFragment pages with a page indicator, and a
 * navigation drawer listing saved locations with an add button. Decisions are left to the injected
 * presenter, which reaches back through the IMainView methods to the pager, its adapter and
 * mFragementSet. init builds the pager, starts the presenter and then asks for location
 * permission; fragment setup follows either at once or after the permission answer. Place-search
 * results are handled here, while every other activity result goes to the presenter first.
 */
package weather.radar.premium.ui.main;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.breuhteam.apprate.AppRate;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.adapter.MainPaperAdapter;
import weather.radar.premium.ui.adapter.NavigationAdapter;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.detail.DetailFragment;
import weather.radar.premium.ui.setting.MainSettingActivity;

public class MainActivity extends BaseActivity implements IMainView, NavigationAdapter.INavigationListener {

  /**
   * These request codes tell results apart. The settings code is not matched in onActivityResult,
   * so its result goes to the presenter's handleActivityResult.
   */
  private static int REQUEST_CHANGE_SETTING = 1002;
  private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
  private int REQUEST_ACCESS_LOCATION = 1234;
  @Inject
  IMainPresenter<IMainView> mPresenter;
  /**
   * Set by the first back press and cleared 2 seconds later; a second press while it is set leaves
   * the screen.
   */
  private boolean doubleBackToExitPressedOnce;

  @BindView(R.id.nav_view)
  NavigationView mNaviView;
  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;
  @BindView(R.id.pageIndicatorView)
  PageIndicatorView pageIndicatorView;
  @BindView(R.id.viewpaper)
  ViewPager viewpaper;
  @BindView(R.id.location_label)
  TextView mLocationLabel;
  private RecyclerView mLocationViews;

  private MainPaperAdapter mDetailAdapter;
  /**
   * This same list is given to the pager adapter and returned to the presenter through
   * getFragmentSet.
   */
  private List<DetailFragment> mFragementSet = new ArrayList<>();
  private NavigationAdapter mNavigationAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void injectComponent() {
    // mPresenter is null until this injection, so onAttach must follow it.
    getActivityComponent().inject(this);
    mPresenter.onAttach(this);
    setUnBinder(ButterKnife.bind(this));
  }


  @Override
  protected void init() {
    findNaviIdView();
    // The pager and its adapter exist before the presenter starts, so getPagerAdapter and
    // getViewPaper return non-null values to it.
    mDetailAdapter = new MainPaperAdapter(getSupportFragmentManager(),mFragementSet);
    viewpaper.setAdapter(mDetailAdapter);
    viewpaper.setOffscreenPageLimit(mDetailAdapter.getCount());
    mPresenter.init(this);
    mPresenter.loadRemoteConfig();
    AppRate.app_launched(this, getPackageName(),0, 3);
    requestPermisson();
    registerTopic();
  }

  /**
   * With both location permissions already held, fragments are set up at once; otherwise the
   * request is made and setup continues in onRequestPermissionsResult.
   */
  private void requestPermisson() {
    if(hasPermission(ACCESS_COARSE_LOCATION) && hasPermission(ACCESS_FINE_LOCATION)){
      mPresenter.initFragment();
    }
    else  {
      requestPermissionsSafely(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);
    }
  }

  private void findNaviIdView() {
    // These views live inside the navigation view's own layout and are not covered by the field
    // bindings, so they are looked up on mNaviView.
    mLocationViews = mNaviView.findViewById(R.id.location_container);
    FrameLayout addLocation = mNaviView.findViewById(R.id.cmd_add_location);
    addLocation.setOnClickListener(v -> {
      mPresenter.addNewPlace();
    });
  }

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // An open drawer absorbs the back press. With the drawer closed, a first press at 0 s shows
    // the toast and sets the flag, and a second press at 1.5 s exits. A press at 2.5 s would only
    // repeat the toast, because the posted reset has already cleared the flag.
    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
      mDrawerLayout.closeDrawer(Gravity.START);
    } else {
      if (doubleBackToExitPressedOnce) {
        super.onBackPressed();
      } else {
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.double_click_to_exit, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000L);
      }
    }
  }

  @Override
  public void showPlaceAutocomplete() {
    try {
      mDrawerLayout.closeDrawer(Gravity.START);
      // Set the fields to specify which types of place data to
      // return after the user has made a selection.
      List<Place.Field> fields = Arrays.asList(
          Place.Field.ID,
          Place.Field.NAME,
          Place.Field.LAT_LNG);
      // Start the autocomplete intent.
      Intent intent = new Autocomplete.IntentBuilder(
          AutocompleteActivityMode.OVERLAY, fields)
          .build(this);
      startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    } catch (Exception ex) {

    }
  }

  @Override
  public MainPaperAdapter getPagerAdapter() {
    return mDetailAdapter;
  }

  @Override
  public ViewPager getViewPaper() {
    return viewpaper;
  }

  @Override
  public void setCurrentPage(int current) {
    // Posting defers the change until the current main-thread work has finished; pager and
    // indicator are moved together so they stay in step.
    new Handler().post(() -> {
      viewpaper.setCurrentItem(current, true);
      pageIndicatorView.setSelection(current);
    });
  }

  @Override
  public void showLocationViews(List<LocationWeatherMapping> weatherMappings,SettingMapping settingMapping) {
    // Each call builds a new NavigationAdapter, and update relies on it existing, so this must run
    // before the first update.
    mLocationViews.setLayoutManager(new LinearLayoutManager(this));
    mNavigationAdapter = new NavigationAdapter(this,weatherMappings,this,settingMapping);
    mLocationViews.setAdapter(mNavigationAdapter);
  }

  @Override
  public void update(List<LocationWeatherMapping> weatherMappings,SettingMapping settingMapping) {
    mNavigationAdapter.update(weatherMappings,settingMapping);
  }

  @Override
  public List<DetailFragment> getFragmentSet() {
    return mFragementSet;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_drawer;
  }


  private void registerTopic(){
    if(FirebaseMessaging.getInstance()!=null) {
      FirebaseMessaging.getInstance().subscribeToTopic("promote-v1");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // On success the chosen place goes to the presenter to add a page; errors and cancels are only
    // logged.
    if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        Place place = Autocomplete.getPlaceFromIntent(data);
        Log.e("PLACE",
            "Place: "+place.getName()+"Place Geo Lat = "+place.getLatLng().latitude+" Lng = "+place.getLatLng().longitude);

        mPresenter.addNewFragement(place);
      } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
        Status status = Autocomplete.getStatusFromIntent(data);
        Log.e("PLACE", status.getStatusMessage());
      } else if (resultCode == RESULT_CANCELED) {
        // The user canceled the operation.
        Log.e("PLACE", "Cancel by user");
      }
    } else {
      // Every other request code, including REQUEST_CHANGE_SETTING, goes to the presenter first,
      // and the superclass sees it only if the presenter did not consume it.
      if(!mPresenter.handleActivityResult(requestCode, resultCode, data)) {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  public void removeAds(){
    mPresenter.removeAds();
  }


  @OnClick({R.id.open_nav, R.id.open_setting})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.open_nav:
        // Checking visibility rather than full openness means that a partly open drawer gets
        // closed.
        if(mDrawerLayout.isDrawerVisible(Gravity.START)){
          mDrawerLayout.closeDrawer(Gravity.START);
        }
        else {
          mDrawerLayout.openDrawer(Gravity.START);
        }
        break;
      case R.id.open_setting:
        Intent intent = new Intent(this, MainSettingActivity.class);
        // The settings screen is opened for a result, so returning from it lands in
        // onActivityResult and goes on to the presenter.
        startActivityForResult(intent,REQUEST_CHANGE_SETTING);
        break;
    }
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the location request made by requestPermisson is handled; other codes get just the
    // superclass call.
    if(requestCode==REQUEST_ACCESS_LOCATION){
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        mPresenter.initFragment();
      } else {
        mPresenter.initFragment();
      }
    }
  }

  @Override
  public void onDeleteLoc(LocationWeatherMapping location,int position) {
    mPresenter.deleteLocation(location,position);
  }
}
