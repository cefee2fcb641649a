/*
 * Inflates or wraps the fragment_card_delivery layout and holds typed references to its
 * ConstraintLayout root and seventeen child views. These include an order button, three container
 * layouts, an error view, two ConstraintLayout Groups, a warning view, seven TextLabel items, one
 * TextInput and a toolbar. inflate builds the tree and passes it to bind. bind looks up the
 * children one by one in a fixed order and aborts on the first missing ID, so every field of a
 * constructed instance refers to a found view.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.feature.cardorderv2.common.presentation.view.InvalidAddressWarningView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.input.TextInput;
import com.zalsavel.uicomponent.textlabel.TextLabel;

public final class FragmentCardDeliveryBinding implements ViewBinding {
  /**
   * Distinct from container: here container is found as a descendant of the root, not the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderCard;

  @NonNull
  public final LinearLayout chooseOfficeHint;

  /**
   * Resolved through findChildViewById, which only searches below the root, so a layout whose root
   * carried this ID would make bind fail for this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerButtonShowcaseOrder;

  @NonNull
  public final ErrorView error;

  /**
   * A ConstraintLayout Group, bound and required like every other child here.
   */
  @NonNull
  public final Group groupDeliveryByAddress;

  @NonNull
  public final Group groupDeliveryToOffice;

  @NonNull
  public final InvalidAddressWarningView invalidAddressWarning;

  @NonNull
  public final TextLabel itemAddress;

  @NonNull
  public final TextLabel itemCity;

  @NonNull
  public final TextInput itemComment;

  @NonNull
  public final TextLabel itemDate;

  @NonNull
  public final TextLabel itemOfficeAddress;

  @NonNull
  public final TextLabel itemOfficeName;

  @NonNull
  public final TextLabel itemProductionTime;

  @NonNull
  public final TextLabel itemTime;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCardDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOrderCard, @NonNull LinearLayout chooseOfficeHint,
      @NonNull ConstraintLayout container, @NonNull FrameLayout containerButtonShowcaseOrder,
      @NonNull ErrorView error, @NonNull Group groupDeliveryByAddress,
      @NonNull Group groupDeliveryToOffice, @NonNull InvalidAddressWarningView invalidAddressWarning,
      @NonNull TextLabel itemAddress, @NonNull TextLabel itemCity, @NonNull TextInput itemComment,
      @NonNull TextLabel itemDate, @NonNull TextLabel itemOfficeAddress,
      @NonNull TextLabel itemOfficeName, @NonNull TextLabel itemProductionTime,
      @NonNull TextLabel itemTime, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonOrderCard = buttonOrderCard;
    this.chooseOfficeHint = chooseOfficeHint;
    this.container = container;
    this.containerButtonShowcaseOrder = containerButtonShowcaseOrder;
    this.error = error;
    this.groupDeliveryByAddress = groupDeliveryByAddress;
    this.groupDeliveryToOffice = groupDeliveryToOffice;
    this.invalidAddressWarning = invalidAddressWarning;
    this.itemAddress = itemAddress;
    this.itemCity = itemCity;
    this.itemComment = itemComment;
    this.itemDate = itemDate;
    this.itemOfficeAddress = itemOfficeAddress;
    this.itemOfficeName = itemOfficeName;
    this.itemProductionTime = itemProductionTime;
    this.itemTime = itemTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout parameters. When attachToParent is true the
   * root is attached afterwards with addView, which fails if parent is null.
   */
  @NonNull
  public static FragmentCardDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDeliveryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup. For example, if the first seven views resolve
    // but invalid_address_warning does not, id is R.id.invalid_address_warning when control
    // reaches the throw.
    int id;
    missingId: {
      id = R.id.button_order_card;
      MaterialButton buttonOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderCard == null) {
        break missingId;
      }

      id = R.id.choose_office_hint;
      LinearLayout chooseOfficeHint = ViewBindings.findChildViewById(rootView, id);
      if (chooseOfficeHint == null) {
        break missingId;
      }

      // Looked up as a child, so this ConstraintLayout is a different object from the root passed
      // in.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_button_showcase_order;
      FrameLayout containerButtonShowcaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonShowcaseOrder == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.group_delivery_by_address;
      Group groupDeliveryByAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryByAddress == null) {
        break missingId;
      }

      id = R.id.group_delivery_to_office;
      Group groupDeliveryToOffice = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryToOffice == null) {
        break missingId;
      }

      id = R.id.invalid_address_warning;
      InvalidAddressWarningView invalidAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (invalidAddressWarning == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextLabel itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextLabel itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_comment;
      // findChildViewById's generic result is cast to the declared type at assignment. A view with
      // this ID that is not a TextInput therefore throws ClassCastException instead of reaching
      // the missing-ID error.
      TextInput itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextLabel itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_office_address;
      TextLabel itemOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficeAddress == null) {
        break missingId;
      }

      id = R.id.item_office_name;
      TextLabel itemOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficeName == null) {
        break missingId;
      }

      id = R.id.item_production_time;
      TextLabel itemProductionTime = ViewBindings.findChildViewById(rootView, id);
      if (itemProductionTime == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextLabel itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast to
      // ConstraintLayout here, so a different root type fails at this point.
      return new FragmentCardDeliveryBinding((ConstraintLayout) rootView, buttonOrderCard,
          chooseOfficeHint, container, containerButtonShowcaseOrder, error, groupDeliveryByAddress,
          groupDeliveryToOffice, invalidAddressWarning, itemAddress, itemCity, itemComment,
          itemDate, itemOfficeAddress, itemOfficeName, itemProductionTime, itemTime, toolbar);
    }
    // Only the first missing ID is reported, since the block was left at that lookup and the later
    // ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
