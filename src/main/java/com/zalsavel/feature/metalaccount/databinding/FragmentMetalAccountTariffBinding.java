/*
 * Gives typed access to the metal account tariff layout, whose top-level element is a FrameLayout
 * holding nine views with ids. These are a background image, a container, a divider, an error
 * view, a recycler for information items, a progress bar, an inner ConstraintLayout, a title and a
 * toolbar. inflate builds R.layout.fragment_metal_account_tariff and passes the root to bind. bind
 * resolves each id in turn and throws, naming the first one that is absent.
 */
package com.zalsavel.feature.metalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.metalaccount.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentMetalAccountTariffBinding implements ViewBinding {
  /**
   * This is the layout's top-level FrameLayout, and getRoot returns it. It is distinct from the
   * public rootView field, which is a child view.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bankProductBackground;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final RecyclerView listInformationItems;

  @NonNull
  public final ProgressBar progress;

  /**
   * This is the inner ConstraintLayout found by the id root_view, not the layout's top-level view.
   * Use getRoot for the actual root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMetalAccountTariffBinding(@NonNull FrameLayout root,
      @NonNull ImageView bankProductBackground, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull ErrorView error,
      @NonNull RecyclerView listInformationItems, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.bankProductBackground = bankProductBackground;
    this.container = container;
    this.divider = divider;
    this.error = error;
    this.listInformationItems = listInformationItems;
    this.progress = progress;
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMetalAccountTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalAccountTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is done by
    // addView and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_metal_account_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetalAccountTariffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The nine lookups run in a fixed order, and id is set before each one. The first null
      // result breaks out with id naming that view, and the remaining views are not searched.
      id = R.id.bank_product_background;
      ImageView bankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (bankProductBackground == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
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

      id = R.id.root_view;
      // The local cannot be named rootView because the method parameter already uses that name.
      // Its value ends up in the public rootView field.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all nine views exist. The outer root must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new FragmentMetalAccountTariffBinding((FrameLayout) rootView, bankProductBackground,
          container, divider, error, listInformationItems, progress, rootViewLayout, textTitle, toolbar);
    }
    // The numeric id is converted to its package:id/name resource name. For example, a missing
    // progress bar is reported with the progress entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
