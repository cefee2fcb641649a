/*
 * Binds the item_free_claims_two_progress_bars layout to typed fields for two progress views and
 * five text views. Both inflate overloads inflate the layout and funnel the root into bind. bind
 * also accepts a tree the caller already holds. bind looks up all seven children by id in the
 * order they are declared. It stops at the first absent one with a NullPointerException that
 * carries that id's resource name. A binding object therefore exists only when every child was
 * found.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class ItemFreeClaimsTwoProgressBarsBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, after the seven lookups; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The progress and text fields come in first and second pairs by name; each is a distinct child
   * found by its own id, and nothing in this class ties a pair together.
   */
  @NonNull
  public final CustomProgressView progressClaimsTwoFirst;

  @NonNull
  public final CustomProgressView progressClaimsTwoSecond;

  @NonNull
  public final MaterialTextView textClaimsTwoFirstCopyright;

  @NonNull
  public final MaterialTextView textClaimsTwoFirstValues;

  @NonNull
  public final MaterialTextView textClaimsTwoMonthHeader;

  @NonNull
  public final MaterialTextView textClaimsTwoSecondCopyright;

  @NonNull
  public final MaterialTextView textClaimsTwoSecondValues;

  private ItemFreeClaimsTwoProgressBarsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progressClaimsTwoFirst,
      @NonNull CustomProgressView progressClaimsTwoSecond,
      @NonNull MaterialTextView textClaimsTwoFirstCopyright,
      @NonNull MaterialTextView textClaimsTwoFirstValues,
      @NonNull MaterialTextView textClaimsTwoMonthHeader,
      @NonNull MaterialTextView textClaimsTwoSecondCopyright,
      @NonNull MaterialTextView textClaimsTwoSecondValues) {
    this.rootView = rootView;
    this.progressClaimsTwoFirst = progressClaimsTwoFirst;
    this.progressClaimsTwoSecond = progressClaimsTwoSecond;
    this.textClaimsTwoFirstCopyright = textClaimsTwoFirstCopyright;
    this.textClaimsTwoFirstValues = textClaimsTwoFirstValues;
    this.textClaimsTwoMonthHeader = textClaimsTwoMonthHeader;
    this.textClaimsTwoSecondCopyright = textClaimsTwoSecondCopyright;
    this.textClaimsTwoSecondValues = textClaimsTwoSecondValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeClaimsTwoProgressBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeClaimsTwoProgressBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the attach below is done by
    // hand when requested, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_free_claims_two_progress_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeClaimsTwoProgressBarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Both progress views are checked before any text view, so a layout with the second progress
      // view and a values text missing reports progress_claims_two_second.
      id = R.id.progress_claims_two_first;
      CustomProgressView progressClaimsTwoFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressClaimsTwoFirst == null) {
        break missingId;
      }

      id = R.id.progress_claims_two_second;
      CustomProgressView progressClaimsTwoSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressClaimsTwoSecond == null) {
        break missingId;
      }

      id = R.id.text_claims_two_first_copyright;
      MaterialTextView textClaimsTwoFirstCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsTwoFirstCopyright == null) {
        break missingId;
      }

      id = R.id.text_claims_two_first_values;
      MaterialTextView textClaimsTwoFirstValues = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsTwoFirstValues == null) {
        break missingId;
      }

      // The month header is checked fifth; like every other child here it is required, so its
      // absence fails the whole bind.
      id = R.id.text_claims_two_month_header;
      MaterialTextView textClaimsTwoMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsTwoMonthHeader == null) {
        break missingId;
      }

      id = R.id.text_claims_two_second_copyright;
      MaterialTextView textClaimsTwoSecondCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsTwoSecondCopyright == null) {
        break missingId;
      }

      id = R.id.text_claims_two_second_values;
      MaterialTextView textClaimsTwoSecondValues = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsTwoSecondValues == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; several share the MaterialTextView type, so
      // swapping two of them would still compile but bind the wrong views.
      return new ItemFreeClaimsTwoProgressBarsBinding((LinearLayout) rootView,
          progressClaimsTwoFirst, progressClaimsTwoSecond, textClaimsTwoFirstCopyright,
          textClaimsTwoFirstValues, textClaimsTwoMonthHeader, textClaimsTwoSecondCopyright,
          textClaimsTwoSecondValues);
    }
    // id holds the last id assigned, which is the one that failed, and getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
