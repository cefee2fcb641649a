/*
 * Holds typed references to the twelve child views of the close-deposit overview layout and to its
 * FrameLayout root, so callers avoid repeated findViewById lookups. The inflate overloads turn the
 * layout resource into a view tree and hand it to bind. bind looks up every child by ID and either
 * returns a fully populated binding or throws if any one view is absent. Instances come only from
 * bind, so every field is non-null once a binding exists.
 */
package com.zalsavel.feature.closedeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closedeposit.R;
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyCircleIndicator;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;

/**
 * Provides direct, type-safe access to the views within a layout file without the need for
 * findViewById(int).
 */
public final class FragmentCloseDepositOverviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and kept private, unlike the child view
   * fields.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton buttonConfirmClosing;

  @NonNull
  public final NestedScrollView containerContent;

  @NonNull
  public final CurrencyCircleIndicator currencyIndicator;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBankProductDetailsBackground;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout skeleton;

  @NonNull
  public final SkeletonView skeletonHeader;

  @NonNull
  public final MaterialTextView textAboutDepositTitle;

  @NonNull
  public final MaterialTextView textNoteSubtitle;

  @NonNull
  public final MaterialTextView textNoteTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument and checked it for null.
   */
  private FragmentCloseDepositOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonConfirmClosing, @NonNull NestedScrollView containerContent,
      @NonNull CurrencyCircleIndicator currencyIndicator, @NonNull ErrorView error,
      @NonNull ImageView imageBankProductDetailsBackground, @NonNull ViewPager2 pager,
      @NonNull LinearLayout skeleton, @NonNull SkeletonView skeletonHeader,
      @NonNull MaterialTextView textAboutDepositTitle, @NonNull MaterialTextView textNoteSubtitle,
      @NonNull MaterialTextView textNoteTitle, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.buttonConfirmClosing = buttonConfirmClosing;
    this.containerContent = containerContent;
    this.currencyIndicator = currencyIndicator;
    this.error = error;
    this.imageBankProductDetailsBackground = imageBankProductDetailsBackground;
    this.pager = pager;
    this.skeleton = skeleton;
    this.skeletonHeader = skeletonHeader;
    this.textAboutDepositTitle = textAboutDepositTitle;
    this.textNoteSubtitle = textNoteSubtitle;
    this.textNoteTitle = textNoteTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCloseDepositOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseDepositOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attachment here is
    // always false and is handled below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_close_deposit_overview, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException. The one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseDepositOverviewBinding bind(@NonNull View rootView) {
    // id holds the resource ID currently being looked up, so after a failed lookup it still names
    // the missing view for the error message.
    int id;
    // The labelled block lets each null check jump with break straight to the error path, skipping
    // the return. Control reaches the constructor call only when all twelve lookups succeed.
    missingId: {
      id = R.id.button_confirm_closing;
      // findChildViewById searches rootView's descendants and returns null when no view matches. A
      // view with this ID but a different class fails here with ClassCastException rather than the
      // missing-view error.
      MaterialButton buttonConfirmClosing = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmClosing == null) {
        break missingId;
      }

      id = R.id.container_content;
      NestedScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.currency_indicator;
      CurrencyCircleIndicator currencyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currencyIndicator == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_bank_product_details_background;
      ImageView imageBankProductDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductDetailsBackground == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skeleton;
      LinearLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_header;
      SkeletonView skeletonHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeader == null) {
        break missingId;
      }

      id = R.id.text_about_deposit_title;
      MaterialTextView textAboutDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAboutDepositTitle == null) {
        break missingId;
      }

      id = R.id.text_note_subtitle;
      MaterialTextView textNoteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoteSubtitle == null) {
        break missingId;
      }

      id = R.id.text_note_title;
      MaterialTextView textNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoteTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a FrameLayout passes every ID check
      // and then fails here with ClassCastException.
      return new FragmentCloseDepositOverviewBinding((FrameLayout) rootView, buttonConfirmClosing,
          containerContent, currencyIndicator, error, imageBankProductDetailsBackground, pager,
          skeleton, skeletonHeader, textAboutDepositTitle, textNoteSubtitle, textNoteTitle,
          toolbar);
    }
    // This line is reached only via break. getResourceName turns the numeric ID into a name of the
    // form package:id/pager when pager was the failing lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
