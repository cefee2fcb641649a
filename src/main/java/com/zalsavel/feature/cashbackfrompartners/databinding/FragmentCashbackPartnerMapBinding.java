/*
 * Gives typed access to the cashback partner map screen: a CoordinatorLayout root with the app
 * bar, toolbar, map, progress bar and the location and zoom buttons. Callers either call inflate,
 * or call bind on a view they already have. inflate inflates the layout unattached, optionally
 * adds the root to a parent and then binds. bind resolves the seven required children in a fixed
 * order and stops at the first one absent.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapView;
import com.zalsavel.feature.cashbackfrompartners.R;

/** Binding of layout/fragment_cashback_partner_map.xml: the views that its callers read. */
public final class FragmentCashbackPartnerMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The map view class is taken from the atms and offices feature's map package, so this layout
   * depends on that module.
   */
  @NonNull
  public final OpenMapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton buttonLocation;

  @NonNull
  public final FloatingActionButton buttonZoomIn;

  @NonNull
  public final FloatingActionButton buttonZoomOut;

  private FragmentCashbackPartnerMapBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull OpenMapView map, @NonNull ProgressBar progressBar, @NonNull FloatingActionButton buttonLocation, @NonNull FloatingActionButton buttonZoomIn, @NonNull FloatingActionButton buttonZoomOut) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.map = map;
    this.progressBar = progressBar;
    this.buttonLocation = buttonLocation;
    this.buttonZoomIn = buttonZoomIn;
    this.buttonZoomOut = buttonZoomOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackPartnerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPartnerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashback_partner_map, parent, false);
    // A true flag needs a non-null parent even though the parameter is @Nullable, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPartnerMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so if both toolbar and map were absent
    // the exception names toolbar only.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.map;
      OpenMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.button_location;
      FloatingActionButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.button_zoom_in;
      FloatingActionButton buttonZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomIn == null) {
        break missingId;
      }

      id = R.id.button_zoom_out;
      FloatingActionButton buttonZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentCashbackPartnerMapBinding((CoordinatorLayout) rootView, appbar, toolbar, map, progressBar, buttonLocation, buttonZoomIn, buttonZoomOut);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

