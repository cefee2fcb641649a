/*
 * Holds typed references to the views of the close-account screen layout, so callers reach each
 * child without doing their own lookups. Both inflate overloads expand the layout and pass the
 * result to bind. bind finds every required child by ID in a fixed order and builds the binding
 * only when all of them exist; otherwise it throws, naming the first absent ID. The root view also
 * serves as the container field, and the instance keeps only references, with no state of its own.
 */
package com.zalsavel.feature.closeaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closeaccount.R;
import com.zalsavel.uicomponent.decoration.ShadowDividerView;
import com.zalsavel.uicomponent.selector.ProductPicker;
import com.zalsavel.uicomponent.selector.ProductPickerItem;

public final class FragmentCloseAccountBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; the public container field points to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductPickerItem accountItem;

  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Not found by ID: bind fills it with the root view itself, so container and getRoot() return
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View destinationDivider;

  @NonNull
  public final MaterialTextView destinationTitle;

  @NonNull
  public final ShadowDividerView destinationUnderline;

  @NonNull
  public final ShadowDividerView destinationUpperLine;

  @NonNull
  public final Group groupDestination;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MaterialTextView paymentAmount;

  @NonNull
  public final MaterialTextView paymentAmountTitle;

  @NonNull
  public final ProductPicker productPicker;

  @NonNull
  public final MaterialTextView tariffInfo;

  @NonNull
  public final MaterialTextView textPaymentPercent;

  @NonNull
  public final View titleUnderline;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductPickerItem accountItem, @NonNull MaterialTextView accountTitle,
      @NonNull MaterialButton closeButton, @NonNull ConstraintLayout container,
      @NonNull View destinationDivider, @NonNull MaterialTextView destinationTitle,
      @NonNull ShadowDividerView destinationUnderline,
      @NonNull ShadowDividerView destinationUpperLine, @NonNull Group groupDestination,
      @NonNull ImageView imageBackground, @NonNull LinearLayout infoContainer,
      @NonNull MaterialTextView paymentAmount, @NonNull MaterialTextView paymentAmountTitle,
      @NonNull ProductPicker productPicker, @NonNull MaterialTextView tariffInfo,
      @NonNull MaterialTextView textPaymentPercent, @NonNull View titleUnderline,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountItem = accountItem;
    this.accountTitle = accountTitle;
    this.closeButton = closeButton;
    this.container = container;
    this.destinationDivider = destinationDivider;
    this.destinationTitle = destinationTitle;
    this.destinationUnderline = destinationUnderline;
    this.destinationUpperLine = destinationUpperLine;
    this.groupDestination = groupDestination;
    this.imageBackground = imageBackground;
    this.infoContainer = infoContainer;
    this.paymentAmount = paymentAmount;
    this.paymentAmountTitle = paymentAmountTitle;
    this.productPicker = productPicker;
    this.tariffInfo = tariffInfo;
    this.textPaymentPercent = textPaymentPercent;
    this.titleUnderline = titleUnderline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent then serves
    // only to build layout params, and inflate returns the inflated root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_close_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id naming the view that was not found. The checks run in the order shown, and the
    // first absent view ends the search.
    missingId: {
      id = R.id.account_item;
      // ViewBindings.findChildViewById searches the views beneath rootView and never matches
      // rootView itself. Its result is assigned to the declared type, so a view of another class
      // under this ID fails with a ClassCastException.
      ProductPickerItem accountItem = ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.account_title;
      MaterialTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup and no null check; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.destination_divider;
      View destinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (destinationDivider == null) {
        break missingId;
      }

      id = R.id.destination_title;
      MaterialTextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      id = R.id.destination_underline;
      ShadowDividerView destinationUnderline = ViewBindings.findChildViewById(rootView, id);
      if (destinationUnderline == null) {
        break missingId;
      }

      id = R.id.destination_upper_line;
      ShadowDividerView destinationUpperLine = ViewBindings.findChildViewById(rootView, id);
      if (destinationUpperLine == null) {
        break missingId;
      }

      id = R.id.group_destination;
      Group groupDestination = ViewBindings.findChildViewById(rootView, id);
      if (groupDestination == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      MaterialTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_title;
      MaterialTextView paymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.product_picker;
      ProductPicker productPicker = ViewBindings.findChildViewById(rootView, id);
      if (productPicker == null) {
        break missingId;
      }

      id = R.id.tariff_info;
      MaterialTextView tariffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfo == null) {
        break missingId;
      }

      id = R.id.text_payment_percent;
      MaterialTextView textPaymentPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentPercent == null) {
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

      // Reached only when every lookup returned a view; rootView is passed both as the root and as
      // container.
      return new FragmentCloseAccountBinding((ConstraintLayout) rootView, accountItem, accountTitle,
          closeButton, container, destinationDivider, destinationTitle, destinationUnderline,
          destinationUpperLine, groupDestination, imageBackground, infoContainer, paymentAmount,
          paymentAmountTitle, productPicker, tariffInfo, textPaymentPercent, titleUnderline,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text, so when the toolbar is absent the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
