/*
 * Binds the clickable form field layout: a LinearLayout root with a hint icon, title and value
 * texts, and an error section exposed as a nested ViewCreditFieldErrorBinding. bind checks the
 * four children in order and throws on the first one that is absent. It wraps the error view only
 * after it has been found. Both inflate overloads only create the root and then pass it to bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ItemCreditFormClickableFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValue;

  /**
   * Nested binding over the view_error child, not the View itself, so its parts are reached
   * through that binding.
   */
  @NonNull
  public final ViewCreditFieldErrorBinding viewError;

  private ItemCreditFormClickableFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconHint, @NonNull MaterialTextView textTitle,
      @NonNull MaterialTextView textValue, @NonNull ViewCreditFieldErrorBinding viewError) {
    this.rootView = rootView;
    this.iconHint = iconHint;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormClickableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormClickableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_credit_form_clickable_field, parent, false);
    // A true attachToParent needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormClickableFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the missing view; icon_hint is
    // checked first and view_error last, so only the first absence is ever reported.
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
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Found as a plain View and null-checked first, so that a missing error section is reported
      // by its own id before the nested binding is built.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Built only after every lookup has succeeded, just before the outer instance is
      // constructed.
      ViewCreditFieldErrorBinding binding_viewError = ViewCreditFieldErrorBinding.bind(viewError);

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemCreditFormClickableFieldBinding((LinearLayout) rootView, iconHint, textTitle,
          textValue, binding_viewError);
    }
    // Produces the package-qualified id name for the message; if the id is not a known resource,
    // getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
