/*
 * Holds seven views of fragment_credit_tariff, whose root is a FrameLayout: a background image, a
 * LinearLayout container, a toolbar, a FrameLayout content area, a RecyclerView, a progress bar
 * and an error view. inflate builds the tree and hands its root to bind. bind looks up the seven
 * children in a fixed order, then either builds the binding or throws for the first missing one.
 * The fields are plain references, so switching between progress, error and list content is up to
 * the caller.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.error.ErrorView;

/**
 * Binding for fragment_credit_tariff.
 */
public final class FragmentCreditTariffBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id; it is the view passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bankProductBackground;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView listInformationItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ErrorView error;

  private FragmentCreditTariffBinding(@NonNull FrameLayout rootView, @NonNull ImageView bankProductBackground, @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout content, @NonNull RecyclerView listInformationItems, @NonNull ProgressBar progress, @NonNull ErrorView error) {
    this.rootView = rootView;
    this.bankProductBackground = bankProductBackground;
    this.container = container;
    this.toolbar = toolbar;
    this.content = content;
    this.listInformationItems = listInformationItems;
    this.progress = progress;
    this.error = error;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout's own FrameLayout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_credit_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditTariffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is bank_product_background, container, toolbar, content,
    // list_information_items, progress, then error. For instance, a layout missing only progress
    // passes five checks, stops at the sixth and reports id/progress, and error is never searched.
    missingId: {
      id = R.id.bank_product_background;
      ImageView bankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (bankProductBackground == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; a LinearLayout root would fail
      // here even with all seven children present.
      return new FragmentCreditTariffBinding((FrameLayout) rootView, bankProductBackground, container, toolbar, content, listInformationItems, progress, error);
    }
    // getResourceName gives a package:type/entry string for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
