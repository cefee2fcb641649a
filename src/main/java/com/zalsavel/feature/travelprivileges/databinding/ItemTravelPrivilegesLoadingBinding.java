/*
 * Holds typed references to the container, the icon placeholder and three further placeholder
 * views of item_travel_privileges_loading, whose root is a CardView. The placeholders are typed as
 * plain View, so the binding assumes nothing about their classes. Each inflate overload inflates
 * that layout and calls bind. bind checks five children in this order: container, icon
 * placeholder, placeholder 1, placeholder 2, placeholder 3. It builds the binding only when all
 * five exist and otherwise throws, naming the first missing id.
 */
package com.zalsavel.feature.travelprivileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.travelprivileges.R;

public final class ItemTravelPrivilegesLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as View, so any view class in the layout satisfies the binding as long as the id exists.
   */
  @NonNull
  public final View viewTravelPrivilegesIconPreloading;

  @NonNull
  public final View viewTravelPrivilegesPreloading1;

  @NonNull
  public final View viewTravelPrivilegesPreloading2;

  @NonNull
  public final View viewTravelPrivilegesPreloading3;

  private ItemTravelPrivilegesLoadingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container,
      @NonNull View viewTravelPrivilegesIconPreloading,
      @NonNull View viewTravelPrivilegesPreloading1,
      @NonNull View viewTravelPrivilegesPreloading2,
      @NonNull View viewTravelPrivilegesPreloading3) {
    this.rootView = rootView;
    this.container = container;
    this.viewTravelPrivilegesIconPreloading = viewTravelPrivilegesIconPreloading;
    this.viewTravelPrivilegesPreloading1 = viewTravelPrivilegesPreloading1;
    this.viewTravelPrivilegesPreloading2 = viewTravelPrivilegesPreloading2;
    this.viewTravelPrivilegesPreloading3 = viewTravelPrivilegesPreloading3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelPrivilegesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelPrivilegesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_travel_privileges_loading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelPrivilegesLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing. For
    // example, if only placeholder 2 is absent, id ends at
    // R.id.view_travel_privileges_preloading_2, and placeholder 3 is never looked up.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_travel_privileges_icon_preloading;
      View viewTravelPrivilegesIconPreloading = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelPrivilegesIconPreloading == null) {
        break missingId;
      }

      id = R.id.view_travel_privileges_preloading_1;
      View viewTravelPrivilegesPreloading1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelPrivilegesPreloading1 == null) {
        break missingId;
      }

      id = R.id.view_travel_privileges_preloading_2;
      View viewTravelPrivilegesPreloading2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelPrivilegesPreloading2 == null) {
        break missingId;
      }

      id = R.id.view_travel_privileges_preloading_3;
      View viewTravelPrivilegesPreloading3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelPrivilegesPreloading3 == null) {
        break missingId;
      }

      // The cast requires the loading item's root to be a CardView; any other root type fails here
      // with ClassCastException after all five lookups succeed.
      return new ItemTravelPrivilegesLoadingBinding((CardView) rootView, container,
          viewTravelPrivilegesIconPreloading, viewTravelPrivilegesPreloading1,
          viewTravelPrivilegesPreloading2, viewTravelPrivilegesPreloading3);
    }
    // The resource name, not the numeric id, goes into the exception message, so a missing
    // placeholder is reported by its layout id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
