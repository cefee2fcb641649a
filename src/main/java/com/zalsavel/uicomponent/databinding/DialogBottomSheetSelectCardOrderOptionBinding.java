/*
 * Gives typed access to the title and the options list of an inflated layout. Both inflate
 * overloads end in bind, which looks up the title and then the list below the root. It casts the
 * root to LinearLayout and returns the holder, or throws a NullPointerException naming whichever
 * child was missing first.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

/**
 * Holds the views of dialog_bottom_sheet_select_card_order_option; bind fails with the id of the first view it does not find.
 */
public final class DialogBottomSheetSelectCardOrderOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final EpoxyRecyclerView recyclerViewOptions;

  /**
   * Private; instances come only from bind, with both children already found.
   */
  private DialogBottomSheetSelectCardOrderOptionBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textTitle, @NonNull EpoxyRecyclerView recyclerViewOptions) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSelectCardOrderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root's layout_ attributes are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSelectCardOrderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; the inflater itself never attaches the view, so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_select_card_order_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetSelectCardOrderOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; breaking out of the block skips the return and lands on the
    // error path with that id.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      EpoxyRecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new DialogBottomSheetSelectCardOrderOptionBinding((LinearLayout) rootView, textTitle, recyclerViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
