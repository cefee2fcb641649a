/*
 * Binds the item_credit_form_input_field layout: a LinearLayout root holding a hint icon, a title,
 * an editable TextInputEditText, a focus marker view and an error block wrapped in its own
 * ViewCreditFieldErrorBinding. inflate builds the tree detached, optionally adds it to parent, and
 * calls bind. bind looks up each child by ID in a fixed order and stops at the first one absent,
 * throwing a NullPointerException with that resource's name.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ItemCreditFormInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final TextInputEditText textValue;

  /**
   * Nested binding built by bind from the child at R.id.view_error, so the error block's own views
   * are reached through this field.
   */
  @NonNull
  public final ViewCreditFieldErrorBinding viewError;

  @NonNull
  public final View viewFocusMarker;

  private ItemCreditFormInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconHint, @NonNull MaterialTextView textTitle,
      @NonNull TextInputEditText textValue, @NonNull ViewCreditFieldErrorBinding viewError,
      @NonNull View viewFocusMarker) {
    this.rootView = rootView;
    this.iconHint = iconHint;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewError = viewError;
    this.viewFocusMarker = viewFocusMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind searches, not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_credit_form_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the view not found; for example,
    // if text_value is absent, icon_hint and text_title have been found, the block exits with id
    // equal to R.id.text_value, and the message names text_value.
    missingId: {
      id = R.id.icon_hint;
      ImageView iconHint = ViewBindings.findChildViewById(rootView, id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextInputEditText textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // The error child is bound as soon as it is found, so any failure from
      // ViewCreditFieldErrorBinding.bind happens before view_focus_marker is looked up.
      ViewCreditFieldErrorBinding binding_viewError = ViewCreditFieldErrorBinding.bind(viewError);

      id = R.id.view_focus_marker;
      View viewFocusMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusMarker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemCreditFormInputFieldBinding((LinearLayout) rootView, iconHint, textTitle,
          textValue, binding_viewError, viewFocusMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
