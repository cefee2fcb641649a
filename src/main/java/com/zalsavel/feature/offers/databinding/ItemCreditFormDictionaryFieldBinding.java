/*
 * Binds the dictionary form field layout: a LinearLayout root with an arrow icon, a list
 * container, title and value texts, and an error section held as a nested
 * ViewCreditFieldErrorBinding. bind checks the five children in a fixed order and throws on the
 * first one that is absent. It wraps the error view only after every lookup has succeeded. Both
 * inflate overloads create the root and then delegate to bind, which is the only path to the
 * private constructor.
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

public final class ItemCreditFormDictionaryFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * A LinearLayout inside the root that callers get direct access to; this binding itself adds
   * nothing to it.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValue;

  /**
   * Nested binding built from the view_error child, so the error section is used through its own
   * typed fields and not as a bare View.
   */
  @NonNull
  public final ViewCreditFieldErrorBinding viewError;

  private ItemCreditFormDictionaryFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconArrow, @NonNull LinearLayout listContainer,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textValue,
      @NonNull ViewCreditFieldErrorBinding viewError) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.listContainer = listContainer;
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
  public static ItemCreditFormDictionaryFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormDictionaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_credit_form_dictionary_field, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormDictionaryFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. With
    // list_container and text_value both missing, for example, the message names list_container,
    // because it is checked earlier.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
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
      // Looked up as a plain View and null-checked before wrapping, so a missing error section
      // fails here under its own id.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      ViewCreditFieldErrorBinding binding_viewError = ViewCreditFieldErrorBinding.bind(viewError);

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemCreditFormDictionaryFieldBinding((LinearLayout) rootView, iconArrow,
          listContainer, textTitle, textValue, binding_viewError);
    }
    // Gives the exception a readable, package-qualified id name; an id without a resource entry
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
