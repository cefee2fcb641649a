/*
 * Binds the item_free_claims_single_progress_bar layout, whose content is one CustomProgressView
 * and two text views, to typed fields. Both inflate overloads build the tree and then call bind.
 * bind can also be called on an existing tree. It looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first missing one. An instance is built only when all
 * three children are found.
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

public final class ItemFreeClaimsSingleProgressBarBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException once the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView progressClaimsSingle;

  @NonNull
  public final MaterialTextView textClaimsSingleCopyright;

  @NonNull
  public final MaterialTextView textClaimsSingleValues;

  private ItemFreeClaimsSingleProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progressClaimsSingle,
      @NonNull MaterialTextView textClaimsSingleCopyright,
      @NonNull MaterialTextView textClaimsSingleValues) {
    this.rootView = rootView;
    this.progressClaimsSingle = progressClaimsSingle;
    this.textClaimsSingleCopyright = textClaimsSingleCopyright;
    this.textClaimsSingleValues = textClaimsSingleValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeClaimsSingleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeClaimsSingleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is a
    // separate step, which keeps root pointing at the inflated layout itself.
    View root = inflater.inflate(R.layout.item_free_claims_single_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeClaimsSingleProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The progress view is checked first, so if it and a text view are both absent the message
      // names progress_claims_single.
      id = R.id.progress_claims_single;
      CustomProgressView progressClaimsSingle = ViewBindings.findChildViewById(rootView, id);
      if (progressClaimsSingle == null) {
        break missingId;
      }

      id = R.id.text_claims_single_copyright;
      MaterialTextView textClaimsSingleCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsSingleCopyright == null) {
        break missingId;
      }

      id = R.id.text_claims_single_values;
      MaterialTextView textClaimsSingleValues = ViewBindings.findChildViewById(rootView, id);
      if (textClaimsSingleValues == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups, so a missing child is reported
      // before a wrong root type would be.
      return new ItemFreeClaimsSingleProgressBarBinding((LinearLayout) rootView,
          progressClaimsSingle, textClaimsSingleCopyright, textClaimsSingleValues);
    }
    // id is left at the failed lookup's value; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
