/*
 * Wraps the account-change-data layout: two images, three text views and a toolbar become final
 * fields of one binding whose root is a ConstraintLayout. Callers either use inflate, which builds
 * R.layout.fragment_investment_account_change_data and passes the result to bind, or call bind
 * directly on an existing tree. bind is the single place that checks the layout against the
 * fields, and it throws for the first id it cannot find.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * Keeps one reference per required child, and each is checked non-null before the constructor
 * runs.
 */
public final class FragmentInvestmentAccountChangeDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrowBottom;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textGoToMap;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvestmentAccountChangeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrowBottom, @NonNull ImageView imageWarning,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textGoToMap,
      @NonNull MaterialTextView textHeader, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imageArrowBottom = imageArrowBottom;
    this.imageWarning = imageWarning;
    this.textDescription = textDescription;
    this.textGoToMap = textGoToMap;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // All six child fields are found beneath this root by bind.
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentAccountChangeDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentAccountChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the flag below does it with addView, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_investment_account_change_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentAccountChangeDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so id still names the view being searched when a
      // break jumps out.
      id = R.id.image_arrow_bottom;
      ImageView imageArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBottom == null) {
        break missingId;
      }

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_go_to_map;
      MaterialTextView textGoToMap = ViewBindings.findChildViewById(rootView, id);
      if (textGoToMap == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the fields carry @NonNull;
      // the root cast is the last step that can throw.
      return new FragmentInvestmentAccountChangeDataBinding((ConstraintLayout) rootView,
          imageArrowBottom, imageWarning, textDescription, textGoToMap, textHeader, toolbar);
    }
    // Example: with the two images and text_description found but text_go_to_map missing, the
    // break leaves id at R.id.text_go_to_map and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
