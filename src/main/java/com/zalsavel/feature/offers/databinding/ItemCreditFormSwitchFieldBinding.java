/*
 * Binds item_credit_form_switch_field: a ConstraintLayout root holding a Switch, a hint icon and a
 * title text. inflate inflates detached, adds the root to parent when asked, and calls bind. bind
 * finds the three children in order and throws a NullPointerException that names the first ID it
 * cannot find.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ItemCreditFormSwitchFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.checkable_view and typed as android.widget.Switch, so the view in the layout
   * must be a Switch or a subclass or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch checkableView;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final MaterialTextView textCheckboxTitle;

  private ItemCreditFormSwitchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch checkableView, @NonNull ImageView iconHint,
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
  public static ItemCreditFormSwitchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormSwitchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not parent, is returned and bound; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_credit_form_switch_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormSwitchFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run checkable_view, icon_hint, text_checkbox_title; if icon_hint is absent the block
    // exits with id set to R.id.icon_hint and text_checkbox_title is never searched.
    missingId: {
      id = R.id.checkable_view;
      Switch checkableView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemCreditFormSwitchFieldBinding((ConstraintLayout) rootView, checkableView,
          iconHint, textCheckboxTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
