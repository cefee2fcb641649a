/*
 * Binds the view_templates_button layout, whose root element is itself a MaterialButton, so there
 * are no child lookups. inflate creates the button and optionally adds it to a parent, and bind
 * wraps it.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.templates.R;

import java.util.Objects;

public final class ViewTemplatesButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The same object as the root: bind stores the one button in both fields.
   */
  @NonNull
  public final MaterialButton buttonTemplates;

  private ViewTemplatesButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonTemplates) {
    this.rootView = rootView;
    this.buttonTemplates = buttonTemplates;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ViewTemplatesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_templates_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatesButtonBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message "rootView" before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Casting fails with ClassCastException if the given view is not a MaterialButton.
    MaterialButton buttonTemplates = (MaterialButton) rootView;

    return new ViewTemplatesButtonBinding((MaterialButton) rootView, buttonTemplates);
  }
}
