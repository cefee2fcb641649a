/*
 * Binds the fragment_offer_recall layout to typed fields for its text views, phone input, term
 * container, app bar and toolbar. inflate builds the tree and passes it to bind, which looks up
 * each child by id in a fixed order and throws on the first one missing; otherwise the private
 * constructor sets every field once. The root must be a CoordinatorLayout, and coordinator refers
 * to that same root. Callers read the views straight from the public fields.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentOfferRecallBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and shared with the coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final MaterialTextView annualRate;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView balance;

  /**
   * Not found by id: bind fills it from a cast of the root, so it equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView expirationDate;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final TextInput phone;

  @NonNull
  public final MaterialTextView rateHint;

  @NonNull
  public final MaterialTextView term;

  @NonNull
  public final RelativeLayout termContainer;

  @NonNull
  public final MaterialTextView termHint;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private FragmentOfferRecallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionButton actionButton, @NonNull MaterialTextView annualRate,
      @NonNull AppBarLayout appbar, @NonNull MaterialTextView balance,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialTextView expirationDate,
      @NonNull MaterialTextView name, @NonNull TextInput phone, @NonNull MaterialTextView rateHint,
      @NonNull MaterialTextView term, @NonNull RelativeLayout termContainer,
      @NonNull MaterialTextView termHint, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.annualRate = annualRate;
    this.appbar = appbar;
    this.balance = balance;
    this.coordinator = coordinator;
    this.expirationDate = expirationDate;
    this.name = name;
    this.phone = phone;
    this.rateHint = rateHint;
    this.term = term;
    this.termContainer = termContainer;
    this.termHint = termHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the add happens below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferRecallBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still set to the failed lookup; reaching
    // the return means all twelve id lookups succeeded.
    missingId: {
      id = R.id.action_button;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.annual_rate;
      MaterialTextView annualRate = ViewBindings.findChildViewById(rootView, id);
      if (annualRate == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.balance;
      MaterialTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no change to id, so a non-CoordinatorLayout root
      // fails with ClassCastException instead of the missing-view exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.expiration_date;
      MaterialTextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInput phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rate_hint;
      MaterialTextView rateHint = ViewBindings.findChildViewById(rootView, id);
      if (rateHint == null) {
        break missingId;
      }

      id = R.id.term;
      MaterialTextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.term_container;
      // Looked up like the text views, though it is a RelativeLayout; a view with this id but
      // another type would fail the implicit cast rather than return null.
      RelativeLayout termContainer = ViewBindings.findChildViewById(rootView, id);
      if (termContainer == null) {
        break missingId;
      }

      id = R.id.term_hint;
      MaterialTextView termHint = ViewBindings.findChildViewById(rootView, id);
      if (termHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and coordinator are the same
      // object.
      return new FragmentOfferRecallBinding((CoordinatorLayout) rootView, actionButton, annualRate,
          appbar, balance, coordinator, expirationDate, name, phone, rateHint, term, termContainer,
          termHint, toolbar);
    }
    // Example: if action_button through phone are all found but rate_hint is missing, id still
    // holds R.id.rate_hint, so the message ends with that resource's full name. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
