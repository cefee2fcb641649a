/*
 * Binds the bottom sheet layout for adding repayment accounts to typed view references. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up the
 * account list, the title text and the drag handle view by id. bind either returns a binding with
 * every field set or throws, so callers can use the public final fields and getRoot without null
 * checks.
 */
package com.zalsavel.feature.credit.repaymentaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.repaymentaccounts.R;

public final class BottomSheetDialogAddRepaymentAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listAccounts;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDragItem;

  private BottomSheetDialogAddRepaymentAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView listAccounts, @NonNull MaterialTextView textTitle,
      @NonNull View viewDragItem) {
    this.rootView = rootView;
    this.listAccounts = listAccounts;
    this.textTitle = textTitle;
    this.viewDragItem = viewDragItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogAddRepaymentAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogAddRepaymentAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to create matching layout params. Attaching is done by hand below,
    // so attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_repayment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogAddRepaymentAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.list_accounts;
      EpoxyRecyclerView listAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listAccounts == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_drag_item;
      View viewDragItem = ViewBindings.findChildViewById(rootView, id);
      if (viewDragItem == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BottomSheetDialogAddRepaymentAccountsBinding((ConstraintLayout) rootView,
          listAccounts, textTitle, viewDragItem);
    }
    // id still holds the lookup that failed. For example, if the list is found but the title is
    // not, id is R.id.text_title, and getResourceName turns it into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
