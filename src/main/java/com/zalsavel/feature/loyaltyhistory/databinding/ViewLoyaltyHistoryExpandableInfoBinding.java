/*
 * Binds the expandable info layout, a ConstraintLayout holding an EpoxyRecyclerView, an indicator
 * image and three text views. inflate turns the resource into a view tree and calls bind. bind
 * finds the five children by id, one after another, and builds the binding through the private
 * constructor. The object only carries these references for callers to use; it handles no clicks
 * and tracks no expanded state. A child that cannot be found makes bind throw NullPointerException
 * with the resource name of its id.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;

public final class ViewLoyaltyHistoryExpandableInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as EpoxyRecyclerView, so the view found for expandable_container must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView expandableContainer;

  @NonNull
  public final ImageView imageExpandableIndicator;

  /**
   * Bound from id text_epandable_info_title. The field name and that id must change together,
   * since bind looks the view up by that exact id.
   */
  @NonNull
  public final MaterialTextView textEpandableInfoTitle;

  @NonNull
  public final MaterialTextView textExpandableInfoAmount;

  @NonNull
  public final MaterialTextView textExpandableInfoMessage;

  private ViewLoyaltyHistoryExpandableInfoBinding(@NonNull ConstraintLayout root,
      @NonNull EpoxyRecyclerView expandableContainer,
      @NonNull ImageView imageExpandableIndicator,
      @NonNull MaterialTextView textEpandableInfoTitle,
      @NonNull MaterialTextView textExpandableInfoAmount,
      @NonNull MaterialTextView textExpandableInfoMessage) {
    this.root = root;
    this.expandableContainer = expandableContainer;
    this.imageExpandableIndicator = imageExpandableIndicator;
    this.textEpandableInfoTitle = textEpandableInfoTitle;
    this.textExpandableInfoAmount = textExpandableInfoAmount;
    this.textExpandableInfoMessage = textExpandableInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoyaltyHistoryExpandableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyHistoryExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the addView below does the attaching;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_loyalty_history_expandable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyHistoryExpandableInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandable_container;
      EpoxyRecyclerView expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.image_expandable_indicator;
      ImageView imageExpandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandableIndicator == null) {
        break missingId;
      }

      // If this lookup fails, expandable_container and image_expandable_indicator were already
      // found, and the exception reports the full resource name of text_epandable_info_title.
      id = R.id.text_epandable_info_title;
      MaterialTextView textEpandableInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEpandableInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_expandable_info_amount;
      MaterialTextView textExpandableInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (textExpandableInfoAmount == null) {
        break missingId;
      }

      id = R.id.text_expandable_info_message;
      MaterialTextView textExpandableInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textExpandableInfoMessage == null) {
        break missingId;
      }

      return new ViewLoyaltyHistoryExpandableInfoBinding((ConstraintLayout) rootView,
          expandableContainer, imageExpandableIndicator, textEpandableInfoTitle,
          textExpandableInfoAmount, textExpandableInfoMessage);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
