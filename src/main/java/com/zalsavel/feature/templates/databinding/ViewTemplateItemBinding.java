/*
 * Wraps a view tree built from the view_template_item layout and holds typed references to its
 * three icons and three text views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which can also be called directly on an existing root. bind resolves each
 * child by ID and, on the first one it cannot find, throws a NullPointerException naming that ID.
 * The root must be a ConstraintLayout, because bind casts it and also stores it as swipeableItem.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.templates.R;

public final class ViewTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The same object as the root: bind assigns the cast root view here, so swipeableItem and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout swipeableItem;

  @NonNull
  public final MaterialTextView templateBalance;

  @NonNull
  public final ImageView templateIcon;

  @NonNull
  public final MaterialTextView templateName;

  @NonNull
  public final MaterialTextView templateNextPaymentIn;

  private ViewTemplateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clockIcon,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout swipeableItem,
      @NonNull MaterialTextView templateBalance, @NonNull ImageView templateIcon,
      @NonNull MaterialTextView templateName, @NonNull MaterialTextView templateNextPaymentIn) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.rightIcon = rightIcon;
    this.swipeableItem = swipeableItem;
    this.templateBalance = templateBalance;
    this.templateIcon = templateIcon;
    this.templateName = templateName;
    this.templateNextPaymentIn = templateNextPaymentIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // layout's root element, so the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout's own root rather than the parent. When
    // a parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.view_template_item, parent, false);
    // Adding happens as a separate step after inflation, so attachToParent true requires a
    // non-null parent or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it names exactly the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Only a root in which
    // all six children are found reaches the return.
    missingId: {
      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type fails here with a ClassCastException instead of the
      // missing-ID error.
      ConstraintLayout swipeableItem = (ConstraintLayout) rootView;

      id = R.id.template_balance;
      MaterialTextView templateBalance = ViewBindings.findChildViewById(rootView, id);
      if (templateBalance == null) {
        break missingId;
      }

      id = R.id.template_icon;
      ImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      id = R.id.template_name;
      MaterialTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_next_payment_in;
      MaterialTextView templateNextPaymentIn = ViewBindings.findChildViewById(rootView, id);
      if (templateNextPaymentIn == null) {
        break missingId;
      }

      return new ViewTemplateItemBinding((ConstraintLayout) rootView, clockIcon, rightIcon,
          swipeableItem, templateBalance, templateIcon, templateName, templateNextPaymentIn);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
