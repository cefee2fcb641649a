/*
 * Wraps view_credit_encumbrance_button, whose ConstraintLayout root holds an icon and a
 * description text. The inflate overloads produce that root, detached or added to a parent, and
 * pass it to bind. bind finds both children beneath the root before constructing the binding.
 * Otherwise it throws, naming the first ID it could not find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewCreditEncumbranceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconEncumbrance;

  @NonNull
  public final MaterialTextView textDescription;

  private ViewCreditEncumbranceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconEncumbrance, @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.iconEncumbrance = iconEncumbrance;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditEncumbranceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and no container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditEncumbranceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done below on the very root object that
    // bind will search.
    View root = inflater.inflate(R.layout.view_credit_encumbrance_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditEncumbranceButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // The icon is checked before the description. With both missing, the exception names
    // icon_encumbrance because id still holds that value at the break.
    missingId: {
      id = R.id.icon_encumbrance;
      AppCompatImageView iconEncumbrance = ViewBindings.findChildViewById(rootView, id);
      if (iconEncumbrance == null) {
        break missingId;
      }

      // The lookup is confined to this binding's root, so other layouts using the same
      // text_description ID do not interfere.
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewCreditEncumbranceButtonBinding((ConstraintLayout) rootView, iconEncumbrance,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
