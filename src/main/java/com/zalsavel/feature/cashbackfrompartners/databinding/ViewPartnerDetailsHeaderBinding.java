/*
 * Binds the partner details header, a ConstraintLayout with two images, four text views and a
 * guideline, to a holder exposing each child as a typed final field. The inflate overloads load
 * the layout and delegate to bind. Bind resolves all seven children in a fixed sequence, and the
 * first lookup that returns null jumps past the constructor to a single throw. That throw reports
 * the resource name of the missing child. Because every field is filled before the constructor
 * runs, any instance that exists holds non-null references to all seven views.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cashbackfrompartners.R;

public final class ViewPartnerDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePartnerIcon;

  @NonNull
  public final ImageView imagePartnerPaySystem;

  @NonNull
  public final MaterialTextView textActivated;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textPercentCategory;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this constructor, after it has checked every argument for null.
   */
  private ViewPartnerDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePartnerIcon, @NonNull ImageView imagePartnerPaySystem,
      @NonNull MaterialTextView textActivated, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textPercentCategory, @NonNull MaterialTextView textTitle,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.imagePartnerIcon = imagePartnerIcon;
    this.imagePartnerPaySystem = imagePartnerPaySystem;
    this.textActivated = textActivated;
    this.textDescription = textDescription;
    this.textPercentCategory = textPercentCategory;
    this.textTitle = textTitle;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, so the root stays detached with no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, even when a parent is
    // supplied for layout parameters. Attaching is done by hand below, so a true flag with a null
    // parent cannot proceed.
    View root = inflater.inflate(R.layout.view_partner_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerDetailsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order and id is overwritten before each one. For example, if
      // both text_activated and text_title are missing, the loop stops at text_activated, and that
      // is the name in the exception.
      id = R.id.image_partner_icon;
      ImageView imagePartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerIcon == null) {
        break missingId;
      }

      id = R.id.image_partner_pay_system;
      ImageView imagePartnerPaySystem = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerPaySystem == null) {
        break missingId;
      }

      id = R.id.text_activated;
      MaterialTextView textActivated = ViewBindings.findChildViewById(rootView, id);
      if (textActivated == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_percent_category;
      MaterialTextView textPercentCategory = ViewBindings.findChildViewById(rootView, id);
      if (textPercentCategory == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The guideline is treated as a required child like the visible views, so a layout without
      // it fails to bind.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ViewPartnerDetailsHeaderBinding((ConstraintLayout) rootView, imagePartnerIcon,
          imagePartnerPaySystem, textActivated, textDescription, textPercentCategory, textTitle,
          topGuideline);
    }
    // Turns the numeric ID left in id into its resource name, so the message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
