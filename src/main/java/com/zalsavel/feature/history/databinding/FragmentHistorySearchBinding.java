/*
 * Holds typed references to the views of the history search screen, so callers do not repeat ID
 * lookups. inflate builds the view tree from R.layout.fragment_history_search, attaches it to a
 * parent if asked, and passes the root to bind. bind resolves each required child by ID in a fixed
 * order, then either returns a fully filled binding or throws. Once built, the instance never
 * changes, and every public field is non-null, so callers can use the fields without checks.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentHistorySearchBinding implements ViewBinding {
  /**
   * Only bind calls this constructor, and bind passes the root both as rootView and as
   * containerCardTransactions, so those two fields refer to the same ConstraintLayout.
   */
  private FragmentHistorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClear, @NonNull ConstraintLayout containerCardTransactions,
      @NonNull AppBarLayout containerHeader, @NonNull ConstraintLayout containerSearch,
      @NonNull ImageView iconSearch, @NonNull MaterialButton imageCancel,
      @NonNull EditText inputQuery, @NonNull ThemedEpoxyRecyclerView recyclerTransactions,
      @NonNull VerticalSwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.containerCardTransactions = containerCardTransactions;
    this.containerHeader = containerHeader;
    this.containerSearch = containerSearch;
    this.iconSearch = iconSearch;
    this.imageCancel = imageCancel;
    this.inputQuery = inputQuery;
    this.recyclerTransactions = recyclerTransactions;
    this.refresh = refresh;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final ConstraintLayout containerCardTransactions;

  @NonNull
  public final AppBarLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final MaterialButton imageCancel;

  @NonNull
  public final EditText inputQuery;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTransactions;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  /**
   * Builds a tree with no parent: with a null root, LayoutInflater does not resolve the root
   * element's layout parameters against a container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's root rather than
    // the parent, and bind needs that root; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees only the inflated root, so the lookups below never reach views in the parent
    // outside this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentHistorySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_clear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // The root itself serves as containerCardTransactions: it is cast, not looked up, so this
      // step never breaks out of the block, and a root of another class fails here with
      // ClassCastException. At this point id still holds button_clear's value.
      ConstraintLayout containerCardTransactions = (ConstraintLayout) rootView;

      id = R.id.container_header;
      AppBarLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      MaterialButton imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.input_query;
      EditText inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      ThemedEpoxyRecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument passed to the constructor
      // is non-null.
      return new FragmentHistorySearchBinding((ConstraintLayout) rootView, buttonClear,
          containerCardTransactions, containerHeader, containerSearch, iconSearch, imageCancel,
          inputQuery, recyclerTransactions, refresh);
    }
    // Reached only through a break, so id holds the ID that was just tried. If both icon_search
    // and input_query are absent, the message names icon_search, because it is checked first.
    // getResourceName gives the package:type/name form, ending in id/icon_search for that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that inflate produced or bind received, typed more narrowly
    // than the interface's View.
    return rootView;
  }
}
