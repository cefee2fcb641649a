/*
 * Binds the view_bank_product_actions_info_tab layout, a NestedScrollView holding an actions list,
 * a ViewPager2 for content, a label, an error block and a loading skeleton. inflate builds the
 * layout and hands the root to bind. bind resolves the five children by ID, casting each to its
 * declared type, and throws for the first ID that returns null. The error, loading and list fields
 * use this module's own view classes, so those IDs must point to views of those classes.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductInfoBlockSkeleton;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductInfoBlocksError;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class ViewBankProductActionsInfoTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView actionsContainer;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final BankProductInfoBlocksError error;

  @NonNull
  public final TextView label;

  @NonNull
  public final BankProductInfoBlockSkeleton loading;

  private ViewBankProductActionsInfoTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ThemedEpoxyRecyclerView actionsContainer, @NonNull ViewPager2 content,
      @NonNull BankProductInfoBlocksError error, @NonNull TextView label,
      @NonNull BankProductInfoBlockSkeleton loading) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.content = content;
    this.error = error;
    this.label = label;
    this.loading = loading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductActionsInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductActionsInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-appropriate layout params
    // without adding it. The addView below attaches it only on request and needs a non-null parent
    // when it does.
    View root = inflater.inflate(R.layout.view_bank_product_actions_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductActionsInfoTabBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // id is updated before every lookup so that the message after a break names the view that
      // was missing. For example, if actions_container and content are found but error is not,
      // bind stops with id equal to R.id.error and never looks up label or loading.
      id = R.id.actions_container;
      ThemedEpoxyRecyclerView actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      // findChildViewById returns the view typed to the declared variable, so an error view of a
      // different class fails with ClassCastException rather than a missing-view message; the same
      // holds for loading and actionsContainer.
      BankProductInfoBlocksError error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      BankProductInfoBlockSkeleton loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only once all five children are found, so a wrong
      // root type fails here after the lookups.
      return new ViewBankProductActionsInfoTabBinding((NestedScrollView) rootView,
          actionsContainer, content, error, label, loading);
    }
    // getResourceName expands the failing numeric ID to its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
