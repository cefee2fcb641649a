/*
 * View binding for the fragment_about_app layout, whose root is a CoordinatorLayout. inflate
 * builds the view hierarchy and hands it to bind, which looks up each required child by ID and
 * wraps typed references to them in a new instance. The coordinator field is the root itself, not
 * a looked-up child. If any child is absent, bind throws a NullPointerException that names the
 * missing resource.
 */
package com.zalsavel.feature.aboutapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.aboutapp.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonOpenWebsite;

  @NonNull
  public final MaterialButton buttonRateApp;

  @NonNull
  public final MaterialButton buttonShowOffer;

  @NonNull
  public final MaterialButton buttonThankEmployee;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageLogoKode;

  @NonNull
  public final ImageView imageLogoOpenBank;

  @NonNull
  public final ImageView imageLogoRmr;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewAppbarChangeListener;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * view.
   */
  private FragmentAboutAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView appVersion, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonOpenWebsite, @NonNull MaterialButton buttonRateApp,
      @NonNull MaterialButton buttonShowOffer, @NonNull MaterialButton buttonThankEmployee,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageLogoKode,
      @NonNull ImageView imageLogoOpenBank, @NonNull ImageView imageLogoRmr,
      @NonNull MaterialToolbar toolbar, @NonNull View viewAppbarChangeListener) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appbar = appbar;
    this.buttonOpenWebsite = buttonOpenWebsite;
    this.buttonRateApp = buttonRateApp;
    this.buttonShowOffer = buttonShowOffer;
    this.buttonThankEmployee = buttonThankEmployee;
    this.coordinator = coordinator;
    this.imageLogoKode = imageLogoKode;
    this.imageLogoOpenBank = imageLogoOpenBank;
    this.imageLogoRmr = imageLogoRmr;
    this.toolbar = toolbar;
    this.viewAppbarChangeListener = viewAppbarChangeListener;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is not attached and gets no layout params
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false and then attached by hand, so root is
    // always the layout's own root view. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it identifies the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view, and only a complete
    // pass reaches the return.
    missingId: {
      id = R.id.app_version;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_open_website;
      MaterialButton buttonOpenWebsite = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenWebsite == null) {
        break missingId;
      }

      id = R.id.button_rate_app;
      MaterialButton buttonRateApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateApp == null) {
        break missingId;
      }

      id = R.id.button_show_offer;
      MaterialButton buttonShowOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowOffer == null) {
        break missingId;
      }

      id = R.id.button_thank_employee;
      MaterialButton buttonThankEmployee = ViewBindings.findChildViewById(rootView, id);
      if (buttonThankEmployee == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws a ClassCastException if the layout's root is some other type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.image_logo_kode;
      ImageView imageLogoKode = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoKode == null) {
        break missingId;
      }

      id = R.id.image_logo_open_bank;
      ImageView imageLogoOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoOpenBank == null) {
        break missingId;
      }

      id = R.id.image_logo_rmr;
      ImageView imageLogoRmr = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoRmr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_appbar_change_listener;
      View viewAppbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarChangeListener == null) {
        break missingId;
      }

      return new FragmentAboutAppBinding((CoordinatorLayout) rootView, appVersion, appbar,
          buttonOpenWebsite, buttonRateApp, buttonShowOffer, buttonThankEmployee, coordinator,
          imageLogoKode, imageLogoOpenBank, imageLogoRmr, toolbar, viewAppbarChangeListener);
    }
    // The numeric ID is turned into its resource name in package:type/entry form, so the exception
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
