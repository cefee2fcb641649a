/*
 * Holds typed references to the views of the fragment_exchange_result layout: a ConstraintLayout
 * root, the containerReturn LinearLayout, the status image and three text views for amount,
 * description and title. The inflate methods build the layout and pass its root to bind. bind
 * looks up the five children by id in a fixed order and returns a binding only when all are found;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.zalsavel.feature.myfamily.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.myfamily.bonus.R;

/**
 * A view binding class for the layout R.layout.fragment_exchange_result.
 */
public final class FragmentExchangeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view with the identifier {@code container_return}
   */
  @NonNull
  public final LinearLayout containerReturn;

  /**
   * The view with the identifier {@code image_status}
   */
  @NonNull
  public final AppCompatImageView imageStatus;

  /**
   * The view with the identifier {@code text_amount}
   */
  @NonNull
  public final MaterialTextView textAmount;

  /**
   * The view with the identifier {@code text_description}
   */
  @NonNull
  public final MaterialTextView textDescription;

  /**
   * The view with the identifier {@code text_title}
   */
  @NonNull
  public final MaterialTextView textTitle;

  private FragmentExchangeResultBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout containerReturn, @NonNull AppCompatImageView imageStatus,
      @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.root = root;
    this.containerReturn = containerReturn;
    this.imageStatus = imageStatus;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from it. The
    // attach happens afterwards, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // that view's id. For example, if text_amount is absent, containerReturn and imageStatus are
    // found and id is R.id.text_amount when the break happens. The later two views are never
    // searched, and the message names text_amount.
    missingId: {
      id = R.id.container_return;
      LinearLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded, and the root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentExchangeResultBinding((ConstraintLayout) rootView, containerReturn,
          imageStatus, textAmount, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
