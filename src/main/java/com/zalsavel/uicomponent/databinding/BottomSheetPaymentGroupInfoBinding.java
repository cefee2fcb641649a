/*
 * Gives typed access to the title text and field list of an inflated layout. inflate turns the
 * layout into views and passes the root to bind. bind looks the two children up in order, casts
 * the root to LinearLayout and returns the holder; the first child not found ends the call with a
 * NullPointerException.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

/**
 * Holds the views of bottom_sheet_payment_group_info; bind fails with the id of the first view it does not find.
 */
public final class BottomSheetPaymentGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final RecyclerView listFields;

  private BottomSheetPaymentGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textTitle, @NonNull RecyclerView listFields) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.listFields = listFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the returned view is the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then list; if both are absent the message names the title, because
    // the block is left at the first miss.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.list_fields;
      RecyclerView listFields = ViewBindings.findChildViewById(rootView, id);
      if (listFields == null) {
        break missingId;
      }

      return new BottomSheetPaymentGroupInfoBinding((LinearLayout) rootView, textTitle, listFields);
    }
    // The labelled block ends here only through break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
