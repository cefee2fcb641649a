/*
 * Binds the views of the view_account_requisites_currency_header layout, which is inflated
 * straight into a caller-supplied parent rather than under a root of its own. inflate adds the
 * layout's views to that parent and then hands the parent to bind, so the binding's root is the
 * parent itself. bind looks up six children in a fixed order. Before any binding is built, it
 * throws and names the first absent id.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;
import com.zalsavel.uicomponent.decoration.ShadowDividerView;

import java.util.Objects;

public final class ViewAccountRequisitesCurrencyHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView currencyName;

  @NonNull
  public final MaterialTextView currencyTitle;

  @NonNull
  public final ShadowDividerView divider;

  @NonNull
  public final RotatableArrow iconRotatableArrow;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  private ViewAccountRequisitesCurrencyHeaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView currencyName, @NonNull MaterialTextView currencyTitle,
      @NonNull ShadowDividerView divider, @NonNull RotatableArrow iconRotatableArrow,
      @NonNull Guideline paddingEndGuideline, @NonNull Guideline paddingStartGuideline) {
    this.rootView = rootView;
    this.currencyName = currencyName;
    this.currencyTitle = currencyTitle;
    this.divider = divider;
    this.iconRotatableArrow = iconRotatableArrow;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountRequisitesCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views have no root of their own to attach under.
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to it, so no addView
    // call follows.
    inflater.inflate(R.layout.view_account_requisites_currency_header, parent);
    // Binding the parent works because the inflated views are now among its descendants, where the
    // lookups in bind search.
    return bind(parent);
  }

  @NonNull
  public static ViewAccountRequisitesCurrencyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: name, title, divider, arrow, then the end and start guidelines.
    // If the divider is missing, id still holds R.id.divider at the break, and the later four
    // views are never checked.
    missingId: {
      id = R.id.currency_name;
      MaterialTextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currency_title;
      MaterialTextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      ShadowDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_rotatable_arrow;
      RotatableArrow iconRotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconRotatableArrow == null) {
        break missingId;
      }

      id = R.id.padding_end_guideline;
      Guideline paddingEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingEndGuideline == null) {
        break missingId;
      }

      id = R.id.padding_start_guideline;
      Guideline paddingStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingStartGuideline == null) {
        break missingId;
      }

      return new ViewAccountRequisitesCurrencyHeaderBinding(rootView, currencyName, currencyTitle,
          divider, iconRotatableArrow, paddingEndGuideline, paddingStartGuideline);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form, e.g. ending in id/divider, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
