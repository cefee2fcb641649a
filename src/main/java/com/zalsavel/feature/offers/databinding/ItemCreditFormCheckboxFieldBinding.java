/*
 * Binds the checkbox form field layout: a ConstraintLayout root with three referenced children, a
 * check box, a hint icon and a title text. bind finds them in order and throws on the first absent
 * id, and both inflate overloads end in bind. The private constructor is reachable only through
 * bind, so no field is null.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ItemCreditFormCheckboxFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkableView;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final MaterialTextView textCheckboxTitle;

  private ItemCreditFormCheckboxFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkableView, @NonNull ImageView iconHint,
      @NonNull MaterialTextView textCheckboxTitle) {
    this.rootView = rootView;
    this.checkableView = checkableView;
    this.iconHint = iconHint;
    this.textCheckboxTitle = textCheckboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that bind gets the inflated root; the inflater would return the parent
    // if it attached the view.
    View root = inflater.inflate(R.layout.item_credit_form_checkbox_field, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormCheckboxFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the view being searched for when break exits, so the exception names the first
    // absent view, checking checkable_view, then icon_hint, then text_checkbox_title.
    missingId: {
      id = R.id.checkable_view;
      MaterialCheckBox checkableView = ViewBindings.findChildViewById(rootView, id);
      if (checkableView == null) {
        break missingId;
      }

      id = R.id.icon_hint;
      ImageView iconHint = ViewBindings.findChildViewById(rootView, id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.text_checkbox_title;
      MaterialTextView textCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckboxTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemCreditFormCheckboxFieldBinding((ConstraintLayout) rootView, checkableView,
          iconHint, textCheckboxTitle);
    }
    // Converts the id to its readable resource name; an unresolvable id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
