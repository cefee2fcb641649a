/*
 * Binds the autocomplete form field layout, whose LinearLayout root contains eight referenced
 * children, and one of them is wrapped as a nested binding. bind finds the children in a fixed
 * order and throws on the first absent id. Only after the view_error lookup succeeds does it hand
 * that view to ViewCreditFieldErrorBinding.bind and build the instance. Both inflate overloads
 * only produce the root and then delegate to bind.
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
import com.zalsavel.feature.offers.form.presentation.view.BackHandleEditText;

public final class ItemCreditFormAutocompleteFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSuggestsDivider;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final MaterialTextView inputHintText;

  @NonNull
  public final LinearLayout inputHintView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final BackHandleEditText textValue;

  @NonNull
  public final View topSuggestsDivider;

  /**
   * Holds the nested ViewCreditFieldErrorBinding built from the view_error child rather than the
   * bare View, so callers reach that section through its own binding's fields.
   */
  @NonNull
  public final ViewCreditFieldErrorBinding viewError;

  private ItemCreditFormAutocompleteFieldBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSuggestsDivider, @NonNull ImageView iconHint,
      @NonNull MaterialTextView inputHintText, @NonNull LinearLayout inputHintView,
      @NonNull MaterialTextView textTitle, @NonNull BackHandleEditText textValue,
      @NonNull View topSuggestsDivider, @NonNull ViewCreditFieldErrorBinding viewError) {
    this.rootView = rootView;
    this.bottomSuggestsDivider = bottomSuggestsDivider;
    this.iconHint = iconHint;
    this.inputHintText = inputHintText;
    this.inputHintView = inputHintView;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.topSuggestsDivider = topSuggestsDivider;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormAutocompleteFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormAutocompleteFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent, which
    // the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.item_credit_form_autocomplete_field, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormAutocompleteFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. Checks run
    // from bottom_suggests_divider to view_error, so a missing view_error is reported only when
    // the seven views checked before it are present.
    missingId: {
      id = R.id.bottom_suggests_divider;
      View bottomSuggestsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSuggestsDivider == null) {
        break missingId;
      }

      id = R.id.icon_hint;
      ImageView iconHint = ViewBindings.findChildViewById(rootView, id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.input_hint_text;
      MaterialTextView inputHintText = ViewBindings.findChildViewById(rootView, id);
      if (inputHintText == null) {
        break missingId;
      }

      id = R.id.input_hint_view;
      LinearLayout inputHintView = ViewBindings.findChildViewById(rootView, id);
      if (inputHintView == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      BackHandleEditText textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.top_suggests_divider;
      View topSuggestsDivider = ViewBindings.findChildViewById(rootView, id);
      if (topSuggestsDivider == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Found as a plain View because the field needs the nested binding type, not the view. It is
      // null-checked here first so that an absent error section is reported under its own id.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Runs only after all eight lookups succeed and before the outer instance exists, so no
      // instance is built without its nested binding.
      ViewCreditFieldErrorBinding binding_viewError = ViewCreditFieldErrorBinding.bind(viewError);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCreditFormAutocompleteFieldBinding((LinearLayout) rootView,
          bottomSuggestsDivider, iconHint, inputHintText, inputHintView, textTitle, textValue,
          topSuggestsDivider, binding_viewError);
    }
    // Produces a package-qualified name such as one ending in id/text_value for the message; an id
    // with no resource entry makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
