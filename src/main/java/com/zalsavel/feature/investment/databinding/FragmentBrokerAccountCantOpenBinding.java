/*
 * Wraps a screen layout whose ConstraintLayout root holds two ImageViews, three MaterialTextViews
 * and a MaterialToolbar, and exposes each child as a public final field. inflate always runs bind
 * on the new root. bind checks the six children in a fixed order and stops at the first one that
 * is absent. The binding keeps no state beyond references to views in that one inflated hierarchy,
 * so it is valid for as long as that hierarchy is in use.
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

public final class FragmentBrokerAccountCantOpenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns exactly the view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageArrowBottom;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textGoToMoney;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, and each argument has passed its
   * null check before it is stored.
   */
  private FragmentBrokerAccountCantOpenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageArrowBottom, @NonNull ImageView imageWarning,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textGoToMoney,
      @NonNull MaterialTextView textHeader, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.imageArrowBottom = imageArrowBottom;
    this.imageWarning = imageWarning;
    this.textDescription = textDescription;
    this.textGoToMoney = textGoToMoney;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBrokerAccountCantOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root: with no parent and no attach, the caller has to add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerAccountCantOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is handled on the next line so
    // that bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_broker_account_cant_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerAccountCantOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared throw path: break leaves the block
    // with id still set to the ID that was not found.
    missingId: {
      // Lookup order only decides which ID is reported: if both image_arrow_bottom and toolbar are
      // missing, the message names image_arrow_bottom because it is checked first.
      id = R.id.image_arrow_bottom;
      // findChildViewById searches below rootView, so a match on the root itself does not count.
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

      id = R.id.text_go_to_money;
      MaterialTextView textGoToMoney = ViewBindings.findChildViewById(rootView, id);
      if (textGoToMoney == null) {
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

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here, after all six children have been found.
      return new FragmentBrokerAccountCantOpenBinding((ConstraintLayout) rootView, imageArrowBottom,
          imageWarning, textDescription, textGoToMoney, textHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message reads "Missing required view with ID: " followed by the full resource
    // name of the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
