/*
 * Gives typed access to the indicator details bottom sheet, whose LinearLayout root holds an icon
 * and an Epoxy recycler. Both inflate overloads end in bind, which looks up each required child by
 * id. It either returns a complete binding or throws with the name of the first absent view.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyalty.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class DialogBottomSheetIndicatorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerProgressDetails;

  /**
   * Private, so bind is the only way an instance is made, and it passes only views it has already
   * found.
   */
  private DialogBottomSheetIndicatorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ThemedEpoxyRecyclerView recyclerProgressDetails) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerProgressDetails = recyclerProgressDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand only on request. Passing
    // the parent still lets it supply layout params. attachToParent set with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_indicator_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetIndicatorDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_progress_details;
      ThemedEpoxyRecyclerView recyclerProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProgressDetails == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new DialogBottomSheetIndicatorDetailsBinding((LinearLayout) rootView, icon,
          recyclerProgressDetails);
    }
    // Checks run in order, so with both children absent the message names icon. getResourceName
    // turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
