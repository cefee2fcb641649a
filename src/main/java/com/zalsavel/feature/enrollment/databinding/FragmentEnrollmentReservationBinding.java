/*
 * Holds typed references to the views of the enrollment reservation layout, including the reserve
 * button, three info items and the office texts. The inflate overloads create the layout and hand
 * its root to bind. bind looks up each of the nine children by ID in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID. All fields are final, so a binding keeps pointing at the views of the one root it
 * was made from.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.enrollment.R;
import com.zalsavel.feature.enrollment.presentation.view.EnrollmentInfoItemView;

public final class FragmentEnrollmentReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonReserve;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final EnrollmentInfoItemView itemDateAndTime;

  /**
   * itemDateAndTime, itemPhone and itemReason all have the EnrollmentInfoItemView type and are
   * told apart only by their IDs in bind.
   */
  @NonNull
  public final EnrollmentInfoItemView itemPhone;

  @NonNull
  public final EnrollmentInfoItemView itemReason;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textOfficeAddress;

  @NonNull
  public final TextView textOfficeName;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEnrollmentReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonReserve, @NonNull LinearLayout containerContent,
      @NonNull EnrollmentInfoItemView itemDateAndTime, @NonNull EnrollmentInfoItemView itemPhone,
      @NonNull EnrollmentInfoItemView itemReason, @NonNull TextView textHint,
      @NonNull TextView textOfficeAddress, @NonNull TextView textOfficeName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonReserve = buttonReserve;
    this.containerContent = containerContent;
    this.itemDateAndTime = itemDateAndTime;
    this.itemPhone = itemPhone;
    this.itemReason = itemReason;
    this.textHint = textHint;
    this.textOfficeAddress = textOfficeAddress;
    this.textOfficeName = textOfficeName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any parent, so
    // the caller supplies layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_enrollment_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentReservationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    // Each step assigns id before looking up, so a break leaves id naming the failing view. With
    // several missing, the first in this order is reported, e.g. button_reserve before text_hint.
    missingId: {
      id = R.id.button_reserve;
      MaterialButton buttonReserve = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserve == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.item_date_and_time;
      EnrollmentInfoItemView itemDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDateAndTime == null) {
        break missingId;
      }

      id = R.id.item_phone;
      // A null result means no view under rootView has this ID; a view found under it that is not
      // an EnrollmentInfoItemView throws ClassCastException here instead.
      EnrollmentInfoItemView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_reason;
      EnrollmentInfoItemView itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_office_address;
      TextView textOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeAddress == null) {
        break missingId;
      }

      id = R.id.text_office_name;
      TextView textOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentEnrollmentReservationBinding((ConstraintLayout) rootView, buttonReserve,
          containerContent, itemDateAndTime, itemPhone, itemReason, textHint, textOfficeAddress,
          textOfficeName, toolbar);
    }
    // Reachable only through a break; id then holds the missing view's ID, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
