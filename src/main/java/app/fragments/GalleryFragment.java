/*
 * Builds the media gallery screen: a tabbed view pager, a connect button and a text line
 * describing the connected device. When the view is created, it takes the activity-scoped
 * GalleryViewModel and clears it. It then runs an AppStore media query on a shared background
 * scheduler and hands the outcome to two GalleryResultConsumer callbacks on the UI scheduler. The
 * resulting observer is kept in subscription and disposed in onStop. updateDeviceInfo runs once
 * the views are bound and again on every resume, reading the connected device from the AppStore
 * instance.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.fenraren.MyApplication;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.fragments.viewmodels.GalleryViewModel;

import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.remote.AppStore;
import app.remote.MediaConstants;
import app.remote.MediaQueryTask;
import textfield.ClickActionListener;
import checks.NullChecks;
import schedulers.SharedSchedulers;
import mainthread.UiSchedulers;
import observers.CallbackObserver;
import operators.ObserveOnObserver;
import operators.SubscribeOnObserver;
import disposal.DisposalHelper;

public class GalleryFragment extends BaseFragment {
  public MediaPagerAdapter pagerAdapter;
  public ViewPager viewPager;
  public TabLayout tabLayout;
  public MaterialButton connectButton;
  public TextView deviceInfoView;

  public ArrayList audios = new ArrayList<>();
  public ArrayList videos = new ArrayList<>();
  public ArrayList images = new ArrayList<>();
  /**
   * Set only after the query chain is subscribed; onStop disposes it, so a stop before the first
   * onCreateView has nothing to dispose.
   */
  public CallbackObserver subscription;
  public ProgressBar progressBar;

  /**
   * Stores a fixed PROJECT_ID of 100 in the arguments; no method of this class reads it back.
   */
  public static GalleryFragment newInstance() {
    var args = new Bundle();
    args.putLong("PROJECT_ID", 100L);
    var fragment = new GalleryFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the fragment gets no onPrepareOptionsMenu or onOptionsItemSelected calls, so
    // the menu hiding and the up arrow below would not apply.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    var view = inflater.inflate(LayoutIds.fragment_gallery, container, false);
    var activity = (MainActivity) getActivity();
    // The model is cached on the activity and obtained through ViewModelProviders.of(activity), so
    // it is scoped to the activity and is the same instance the picker fragments fetch.
    if (activity.galleryViewModel == null) {
      activity.galleryViewModel = ViewModelProviders.of(activity).get(GalleryViewModel.class);
    }

    // Each new view starts from an empty model, even when the activity's cached model already
    // holds data from an earlier view.
    activity.galleryViewModel.clearAll();

    viewPager = (ViewPager) view.findViewById(ViewIds.galleryViewPager);
    viewPager.addOnPageChangeListener(new PageChangeListener(this));
    tabLayout = (TabLayout) view.findViewById(ViewIds.galleryTabLayout);
    progressBar = (ProgressBar) view.findViewById(ViewIds.fragment_gallery_progressBar);
    deviceInfoView = (TextView) view.findViewById(ViewIds.device_info_text_view);
    connectButton = (MaterialButton) view.findViewById(ViewIds.connect_device_button);
    connectButton.setOnClickListener(new ClickActionListener(this, 6));

    pagerAdapter = new MediaPagerAdapter(this, getChildFragmentManager());

    tabLayout.setupWithViewPager(viewPager);

    // The query task gets the application context, which outlives this fragment and its activity.
    Context applicationContext = ((MainActivity) getActivity()).getApplicationContext();
    int mode = MediaConstants.DEFAULT_INDEX;
    var mediaQueryTask = new MediaQueryTask(applicationContext, 0);
    var source = new AppStore(mediaQueryTask);
    var backgroundScheduler = SharedSchedulers.defaultScheduler;
    // Both schedulers are checked before anything is wrapped or scheduled, so a missing one fails
    // with a NullPointerException before any work starts.
    NullChecks.requireNonNull(backgroundScheduler, "scheduler is null");
    var mainScheduler = UiSchedulers.mainScheduler;
    if (mainScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    // The two consumers share one class and are told apart only by the index argument 0 or 1.
    var observer =
        new CallbackObserver(new GalleryResultConsumer(this, 0), new GalleryResultConsumer(this, 1));
    // Runs the media query on the shared scheduler and delivers the result on the UI scheduler.
    try {
      // Wrapping the observer in ObserveOnObserver moves delivery of the result or error onto the
      // main scheduler, where views may be touched.
      var observeOnObserver = new ObserveOnObserver(observer, mainScheduler);
      try {
        var subscribeOnObserver = new SubscribeOnObserver(observeOnObserver, source);
        // onSubscribe is called before scheduling so the downstream already holds its disposable
        // handle when the background run can begin.
        observeOnObserver.onSubscribe(subscribeOnObserver);
        var scheduled = backgroundScheduler.schedule(subscribeOnObserver);
        var task = subscribeOnObserver.task;
        // The scheduled run's handle only exists after schedule returns, so it is stored in
        // subscribeOnObserver.task afterwards.
        DisposalHelper.replace(task, scheduled);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException failure = new NullPointerException("subscribeActual failed");
        failure.initCause(e);
        throw failure;
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException failure = new NullPointerException("subscribeActual failed");
      failure.initCause(e);
      throw failure;
    }
    subscription = observer;
    // Runs after every view field is bound, because updateDeviceInfo writes to deviceInfoView and
    // connectButton.
    updateDeviceInfo();

    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      if (getHostActivity() != null) {
        getHostActivity().onBackPressed();
      }
      // The up arrow is reported as handled even when there is no host activity to go back on.
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    // The activity's menu must contain all four items, since each findItem result is used without
    // a null check.
    menu.findItem(ViewIds.search).setVisible(false);
    menu.findItem(ViewIds.refresh).setVisible(false);
    menu.findItem(ViewIds.apps).setVisible(false);
    menu.findItem(ViewIds.power_on_off).setVisible(false);
    ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(StringIds.chose_media));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-reads the connection on every resume, so a device connected while this screen was hidden
    // shows up.
    updateDeviceInfo();
  }

  @Override
  public void onStop() {
    super.onStop();
    CallbackObserver subscription = this.subscription;
    if (subscription != null) {
      DisposalHelper.dispose(subscription);
    }
  }

  public final void updateDeviceInfo() {
    Context context = this.context;
    // Uses the fragment's context field, falling back to the application context when that field
    // is null.
    var appStore = AppStore.getInstance((context == null) ? MyApplication.appContext : context);
    var device = appStore.getConnectedDevice();
    // A device without a host address counts as not connected. Because this also runs on each
    // resume, the long toast repeats on every resume while disconnected.
    if ((device == null) || TextUtils.isEmpty(device.getHostAddress())) {
      deviceInfoView.setText(
          "You're not currently connected to any device. Please click the Connect TV/Device button below and then select your media!");
      connectButton.setVisibility(View.VISIBLE);
      Toast.makeText(
              (MainActivity) getActivity(),
              "Please connect with your TV to use this feature!",
              Toast.LENGTH_LONG)
          .show();
    } else {
      var friendlyName = "";
      if (!TextUtils.isEmpty(device.getFriendlyName())) {
        friendlyName = device.getFriendlyName();
      }
      var hostAddress = "";
      // Always true in this branch, since the check above already ruled out an empty host address.
      // With an empty friendly name, the text reads "connected to " followed directly by the IP
      // line.
      if (!TextUtils.isEmpty(device.getHostAddress())) {
        hostAddress = "\nIP: " + device.getHostAddress();
      }
      deviceInfoView.setText(
          "You're currently connected to "
              + friendlyName
              + hostAddress
              + "\nPlease select your file to watch it on your TV! ");
      connectButton.setVisibility(View.GONE);
    }
  }
}
