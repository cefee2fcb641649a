/*
 * Binds the personal manager button layout, with a manager image, an arrow image and two text
 * views for a title and a description. inflate merges view_personal_manager_button into the given
 * parent and binds that parent, so the parent becomes the root. bind looks up the four children in
 * a fixed order, stops at the first one it cannot find and reports it by resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewPersonalManagerButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is declared as a plain ImageView, while imagePersonalManager is declared as
   * AppCompatImageView, so the layout must use at least those types for these ids.
   */
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final AppCompatImageView imagePersonalManager;

  @NonNull
  public final MaterialTextView textPmDesc;

  @NonNull
  public final MaterialTextView textPmTitle;

  private ViewPersonalManagerButtonBinding(@NonNull View rootView, @NonNull ImageView imageArrow,
      @NonNull AppCompatImageView imagePersonalManager, @NonNull MaterialTextView textPmDesc,
      @NonNull MaterialTextView textPmTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imagePersonalManager = imagePersonalManager;
    this.textPmDesc = textPmDesc;
    this.textPmTitle = textPmTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalManagerButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order is arrow, manager image, description, title. If only text_pm_title is absent,
    // three lookups succeed before the break names it.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_personal_manager;
      // The result is cast to AppCompatImageView here, so a plain ImageView with this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView imagePersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonalManager == null) {
        break missingId;
      }

      id = R.id.text_pm_desc;
      MaterialTextView textPmDesc = ViewBindings.findChildViewById(rootView, id);
      if (textPmDesc == null) {
        break missingId;
      }

      id = R.id.text_pm_title;
      MaterialTextView textPmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPmTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ViewPersonalManagerButtonBinding(rootView, imageArrow, imagePersonalManager,
          textPmDesc, textPmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPersonalManagerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before inflation, since the layout is added
    // into this parent and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After inflation the parent holds the button's views, which is why bind searches the parent.
    inflater.inflate(R.layout.view_personal_manager_button, parent);
    return bind(parent);
  }
}
