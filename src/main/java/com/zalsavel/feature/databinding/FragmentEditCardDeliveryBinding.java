/*
 * Holds typed references to the ten child views of the layout inflated from
 * fragment_edit_card_delivery, so callers use fields instead of repeated id lookups. Both inflate
 * overloads lead into bind. bind looks up every child by id in a fixed order and builds the object
 * only when all of them are present; otherwise it throws, naming the first id it could not find.
 * The fields never change after construction, and getRoot returns the same root on every call.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.input.TextInput;
import com.zalsavel.uicomponent.textlabel.TextLabel;

public final class FragmentEditCardDeliveryBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the passed view to that class
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEditOrSave;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textAddToCalendar;

  @NonNull
  public final TextLabel textAddress;

  @NonNull
  public final TextLabel textDate;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final TextInput textInputComment;

  @NonNull
  public final TextLabel textTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private FragmentEditCardDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEditOrSave, @NonNull LinearLayout container,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView textAddToCalendar,
      @NonNull TextLabel textAddress, @NonNull TextLabel textDate,
      @NonNull MaterialTextView textHint, @NonNull TextInput textInputComment,
      @NonNull TextLabel textTime, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonEditOrSave = buttonEditOrSave;
    this.container = container;
    this.scrollView = scrollView;
    this.textAddToCalendar = textAddToCalendar;
    this.textAddress = textAddress;
    this.textDate = textDate;
    this.textHint = textHint;
    this.textInputComment = textInputComment;
    this.textTime = textTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCardDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no parent-derived layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCardDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new root, and bind needs the root; a non-null parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_edit_card_delivery, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardDeliveryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null decides which id the error
      // reports. For example, if the button is found but container is absent, id holds
      // R.id.container at the break.
      id = R.id.button_edit_or_save;
      MaterialButton buttonEditOrSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditOrSave == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_add_to_calendar;
      MaterialTextView textAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textAddToCalendar == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextLabel textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextLabel textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_input_comment;
      TextInput textInputComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputComment == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextLabel textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new FragmentEditCardDeliveryBinding((ConstraintLayout) rootView, buttonEditOrSave,
          container, scrollView, textAddToCalendar, textAddress, textDate, textHint,
          textInputComment, textTime, toolbar);
    }
    // getResourceName turns the int id into its readable package:id/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
