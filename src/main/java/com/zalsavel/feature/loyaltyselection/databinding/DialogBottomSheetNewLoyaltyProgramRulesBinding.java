/*
 * Gives typed access to the seven child views of the dialog_bottom_sheet_new_loyalty_program_rules
 * layout, which sits under a NestedScrollView root. Callers either use inflate, which inflates the
 * layout and then calls bind, or call bind on an existing view. bind looks up each child by id in
 * a fixed order. It either builds the binding or throws, naming the first id it could not find.
 * The private constructor sets every field once.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyselection.R;
import com.zalsavel.uicomponent.layout.MaxHeightLinearLayout;

public final class DialogBottomSheetNewLoyaltyProgramRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonAgree;

  @NonNull
  public final MaterialButton buttonKnowMore;

  /**
   * Typed as MaxHeightLinearLayout, so the view with id container must be of that class. Otherwise
   * the generic lookup in bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final MaxHeightLinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconHandle;

  @NonNull
  public final MaterialTextView textContent;

  @NonNull
  public final MaterialTextView textTitle;

  private DialogBottomSheetNewLoyaltyProgramRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonAgree, @NonNull MaterialButton buttonKnowMore,
      @NonNull MaxHeightLinearLayout container, @NonNull View divider,
      @NonNull ImageView iconHandle, @NonNull MaterialTextView textContent,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.buttonKnowMore = buttonKnowMore;
    this.container = container;
    this.divider = divider;
    this.iconHandle = iconHandle;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNewLoyaltyProgramRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNewLoyaltyProgramRulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is added by hand below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_new_loyalty_program_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNewLoyaltyProgramRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the single throw after the block report this exact view.
      id = R.id.button_agree;
      MaterialButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      // Example: if both button_know_more and divider are absent, the block exits here. The
      // message names only button_know_more, because the checks run in declaration order.
      id = R.id.button_know_more;
      MaterialButton buttonKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonKnowMore == null) {
        break missingId;
      }

      id = R.id.container;
      MaxHeightLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_handle;
      ImageView iconHandle = ViewBindings.findChildViewById(rootView, id);
      if (iconHandle == null) {
        break missingId;
      }

      id = R.id.text_content;
      MaterialTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a NestedScrollView or this
      // cast throws.
      return new DialogBottomSheetNewLoyaltyProgramRulesBinding((NestedScrollView) rootView,
          buttonAgree, buttonKnowMore, container, divider, iconHandle, textContent, textTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
