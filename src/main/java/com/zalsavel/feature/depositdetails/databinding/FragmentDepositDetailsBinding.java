/*
 * Holds typed references to the fifteen views of the fragment_deposit_details layout: a
 * FrameLayout root plus fourteen children found by id. Both inflate overloads end in bind, which
 * looks each child up in a fixed order and hands them all to the private constructor, so an
 * instance exists only once every child has been found. A missing child aborts with a
 * NullPointerException that names its resource, and a root that is not a FrameLayout fails at the
 * cast. The child fields are public and final, and each is set once in the constructor.
 */
package com.zalsavel.feature.depositdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalsavel.feature.depositdetails.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductInfoBlockSkeleton;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductInfoBlocksError;

/**
 * Implements ViewBinding, so callers can reach the layout root generically through getRoot.
 */
public final class FragmentDepositDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View appbarChangeListener;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout containerDummyFocus;

  @NonNull
  public final LinearLayout containerUsefulButtons;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BankProductInfoBlocksError detailsCardError;

  @NonNull
  public final BankProductInfoBlockSkeleton detailsCardLoading;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageProductTitleEdit;

  @NonNull
  public final TextInputEditText textProductTitle;

  @NonNull
  public final View titleUnderline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentDepositDetailsBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appbar,
      @NonNull View appbarChangeListener, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout containerDummyFocus, @NonNull LinearLayout containerUsefulButtons,
      @NonNull CoordinatorLayout coordinator, @NonNull BankProductInfoBlocksError detailsCardError,
      @NonNull BankProductInfoBlockSkeleton detailsCardLoading, @NonNull ImageView imageBackground,
      @NonNull ImageView imageProductTitleEdit, @NonNull TextInputEditText textProductTitle,
      @NonNull View titleUnderline, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appbar = appbar;
    this.appbarChangeListener = appbarChangeListener;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerDummyFocus = containerDummyFocus;
    this.containerUsefulButtons = containerUsefulButtons;
    this.coordinator = coordinator;
    this.detailsCardError = detailsCardError;
    this.detailsCardLoading = detailsCardLoading;
    this.imageBackground = imageBackground;
    this.imageProductTitleEdit = imageProductTitleEdit;
    this.textProductTitle = textProductTitle;
    this.titleUnderline = titleUnderline;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the XML root element are ignored and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attachment would
    // return parent instead of the new view. Parent still supplies the root's layout parameters,
    // and root stays the value that bind receives.
    View root = inflater.inflate(R.layout.fragment_deposit_details, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    // Checks run top to bottom and stop at the first gap: if both toolbar and view_pager are
    // absent, control breaks after the toolbar check and the error names only toolbar.
    missingId: {
      id = R.id.appbar;
      // A null result means no descendant of rootView carries this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_change_listener;
      View appbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (appbarChangeListener == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_dummy_focus;
      LinearLayout containerDummyFocus = ViewBindings.findChildViewById(rootView, id);
      if (containerDummyFocus == null) {
        break missingId;
      }

      id = R.id.container_useful_buttons;
      LinearLayout containerUsefulButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerUsefulButtons == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.details_card_error;
      BankProductInfoBlocksError detailsCardError = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardError == null) {
        break missingId;
      }

      id = R.id.details_card_loading;
      BankProductInfoBlockSkeleton detailsCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardLoading == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_product_title_edit;
      ImageView imageProductTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageProductTitleEdit == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextInputEditText textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.title_underline;
      View titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentDepositDetailsBinding((FrameLayout) rootView, appbar, appbarChangeListener,
          collapsingToolbarLayout, containerDummyFocus, containerUsefulButtons, coordinator,
          detailsCardError, detailsCardLoading, imageBackground, imageProductTitleEdit,
          textProductTitle, titleUnderline, toolbar, viewPager);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as one
    // ending in id/toolbar, so the message points at the XML view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at once, so no binding is ever built with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
