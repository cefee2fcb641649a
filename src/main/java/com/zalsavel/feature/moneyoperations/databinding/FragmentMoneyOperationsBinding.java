/*
 * Binds the views of the fragment_money_operations layout, whose root is a LinearLayout, into
 * final typed fields. inflate builds the tree and optionally adds it to a parent, then bind looks
 * up each required child by ID in field-name order. bind stops at the first absent ID and throws
 * with that ID's resource name; otherwise it passes every view to the private constructor. The
 * container field is the root itself rather than a child, so container and getRoot refer to the
 * same object.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

/**
 * Instances come only from bind, because the constructor is private and no other code path sets
 * the fields.
 */
public final class FragmentMoneyOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView buttonCancelSearch;

  @NonNull
  public final ImageView buttonResetRegion;

  @NonNull
  public final EpoxyRecyclerView categoriesAndPayments;

  @NonNull
  public final Guideline center;

  /**
   * Holds the same object as rootView. bind takes it directly from the root instead of searching,
   * so it has no null check and no entry in the missing-ID message.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerEmptySearch;

  @NonNull
  public final FrameLayout containerRegion;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final ImageView emptySearchImage;

  @NonNull
  public final MaterialTextView emptySearchMessage;

  @NonNull
  public final MaterialTextView emptySearchTextFreeRequisites;

  @NonNull
  public final MaterialTextView emptySearchTextQrScan;

  @NonNull
  public final MaterialTextView emptySearchTitle;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final AppCompatEditText searchText;

  /**
   * Declared as plain View, so a view of any class under status_bar_background satisfies the
   * lookup without a ClassCastException.
   */
  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final MaterialTextView textRegionName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores its arguments. Every null check happens earlier in bind, which is this
   * constructor's only caller.
   */
  private FragmentMoneyOperationsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView buttonCancelSearch, @NonNull ImageView buttonResetRegion,
      @NonNull EpoxyRecyclerView categoriesAndPayments, @NonNull Guideline center,
      @NonNull LinearLayout container, @NonNull ConstraintLayout containerEmptySearch,
      @NonNull FrameLayout containerRegion, @NonNull LinearLayout containerSearch,
      @NonNull EpoxyRecyclerView content, @NonNull ImageView emptySearchImage,
      @NonNull MaterialTextView emptySearchMessage,
      @NonNull MaterialTextView emptySearchTextFreeRequisites,
      @NonNull MaterialTextView emptySearchTextQrScan, @NonNull MaterialTextView emptySearchTitle,
      @NonNull RecyclerView searchResults, @NonNull AppCompatEditText searchText,
      @NonNull View statusBarBackground, @NonNull MaterialTextView textRegionName,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelSearch = buttonCancelSearch;
    this.buttonResetRegion = buttonResetRegion;
    this.categoriesAndPayments = categoriesAndPayments;
    this.center = center;
    this.container = container;
    this.containerEmptySearch = containerEmptySearch;
    this.containerRegion = containerRegion;
    this.containerSearch = containerSearch;
    this.content = content;
    this.emptySearchImage = emptySearchImage;
    this.emptySearchMessage = emptySearchMessage;
    this.emptySearchTextFreeRequisites = emptySearchTextFreeRequisites;
    this.emptySearchTextQrScan = emptySearchTextQrScan;
    this.emptySearchTitle = emptySearchTitle;
    this.searchResults = searchResults;
    this.searchText = searchText;
    this.statusBarBackground = statusBarBackground;
    this.textRegionName = textRegionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the layout's own root, which bind needs,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_money_operations, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyOperationsBinding bind(@NonNull View rootView) {
    // Outlives the labelled block, so after a break it holds the ID of the first failed lookup.
    int id;
    // A null from any lookup breaks here and skips the return. The code after the block therefore
    // runs only when some view is missing, and it names the ID checked first in field-name order.
    missingId: {
      id = R.id.button_cancel_search;
      MaterialTextView buttonCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSearch == null) {
        break missingId;
      }

      id = R.id.button_reset_region;
      ImageView buttonResetRegion = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetRegion == null) {
        break missingId;
      }

      id = R.id.categories_and_payments;
      EpoxyRecyclerView categoriesAndPayments = ViewBindings.findChildViewById(rootView, id);
      if (categoriesAndPayments == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The root layout itself is the "container" view.
      LinearLayout container = (LinearLayout) rootView;

      // The cast above runs between lookups. A root that is not a LinearLayout throws
      // ClassCastException at that point, even if later IDs such as toolbar are also missing.
      id = R.id.container_empty_search;
      ConstraintLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = R.id.container_region;
      FrameLayout containerRegion = ViewBindings.findChildViewById(rootView, id);
      if (containerRegion == null) {
        break missingId;
      }

      id = R.id.container_search;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_search_image;
      ImageView emptySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchImage == null) {
        break missingId;
      }

      id = R.id.empty_search_message;
      MaterialTextView emptySearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMessage == null) {
        break missingId;
      }

      id = R.id.empty_search_text_free_requisites;
      MaterialTextView emptySearchTextFreeRequisites = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextFreeRequisites == null) {
        break missingId;
      }

      id = R.id.empty_search_text_qr_scan;
      MaterialTextView emptySearchTextQrScan = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextQrScan == null) {
        break missingId;
      }

      id = R.id.empty_search_title;
      MaterialTextView emptySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTitle == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.status_bar_background;
      View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.text_region_name;
      MaterialTextView textRegionName = ViewBindings.findChildViewById(rootView, id);
      if (textRegionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast repeats the one made for container on the same object, so getRoot and the
      // container field always return the identical view.
      return new FragmentMoneyOperationsBinding((LinearLayout) rootView, buttonCancelSearch,
          buttonResetRegion, categoriesAndPayments, center, container, containerEmptySearch,
          containerRegion, containerSearch, content, emptySearchImage, emptySearchMessage,
          emptySearchTextFreeRequisites, emptySearchTextQrScan, emptySearchTitle, searchResults,
          searchText, statusBarBackground, textRegionName, toolbar);
    }
    // getResourceName converts the int ID into its package:type/name text, and the local variable
    // may share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException; no binding exists afterwards, because the
    // constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
