/*
 * View binding for the card-transactions type-filter bottom-sheet layout, whose root is a
 * ConstraintLayout holding an apply button, a content container and an Epoxy recycler of
 * categories. inflate creates the view tree from the layout resource and hands it to bind, which
 * finds the three children by id and keeps them as final fields beside the root. If any child is
 * missing, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.card.transactions.R;

public final class DialogBottomSheetCardTransactionsTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final EpoxyRecyclerView recyclerCategories;

  private DialogBottomSheetCardTransactionsTypeFilterBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonApply,
      @NonNull LinearLayout containerContent, @NonNull EpoxyRecyclerView recyclerCategories) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.containerContent = containerContent;
    this.recyclerCategories = recyclerCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCardTransactionsTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCardTransactionsTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; when attaching is asked for, it is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_card_transactions_type_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCardTransactionsTypeFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.recycler_categories;
      EpoxyRecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogBottomSheetCardTransactionsTypeFilterBinding((ConstraintLayout) rootView,
          buttonApply, containerContent, recyclerCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
