/*
 * Holds typed references to the views of the fragment_account_tariff layout. The inflate overloads
 * build the layout from its resource and hand the root to bind. bind finds the six child views by
 * id in a fixed order and stops at the first one that is absent. getRoot returns the root, kept as
 * a FrameLayout.
 */
package com.zalsavel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.account.R;
import com.zalsavel.uicomponent.error.ErrorView;

/**
 * Binding of fragment_account_tariff, the tariff of a current account: the views that AccountTariffFragment reads, each required.
 */
public final class FragmentAccountTariffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final RecyclerView listInformationItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which calls it only after all six views were
   * found.
   */
  private FragmentAccountTariffBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ErrorView error, @NonNull ImageView imageBackground, @NonNull RecyclerView listInformationItems, @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.error = error;
    this.imageBackground = imageBackground;
    this.listInformationItems = listInformationItems;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout params. The root is added by hand below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTariffBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.list_information_items;
      RecyclerView listInformationItems = ViewBindings.findChildViewById(rootView, id);
      if (listInformationItems == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentAccountTariffBinding((FrameLayout) rootView, container, error, imageBackground, listInformationItems, progress, toolbar);
    }
    // getResourceName gives the full resource name, the package name followed by :id/toolbar when
    // the toolbar is absent, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
