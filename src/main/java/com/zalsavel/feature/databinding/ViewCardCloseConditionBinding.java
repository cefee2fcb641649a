/*
 * Binds the six views of the view_card_close_condition layout, among them a LinearLayout
 * container, an end guideline, an arrow image and three texts. inflate attaches the layout's views
 * to the caller's parent and binds that parent, so getRoot returns the parent. bind looks each
 * child up in order and throws with the first missing id's resource name before any binding
 * exists.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewCardCloseConditionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final MaterialTextView textDescription;

  /**
   * Typed as a plain TextView, unlike the two MaterialTextView fields, so the layout may use a
   * TextView of any subclass for this id.
   */
  @NonNull
  public final TextView textIcon;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so the only route to an instance is bind, after all six children were found.
   */
  private ViewCardCloseConditionBinding(@NonNull View rootView,
      @NonNull LinearLayout containerContent, @NonNull Guideline endGuideline,
      @NonNull ImageView imageArrow, @NonNull MaterialTextView textDescription,
      @NonNull TextView textIcon, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.endGuideline = endGuideline;
    this.imageArrow = imageArrow;
    this.textDescription = textDescription;
    this.textIcon = textIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCloseConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent"; the layout's views cannot be attached
    // without one.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.view_card_close_condition, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardCloseConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is container, end guideline, arrow, description, icon, title. If image_arrow is
    // absent, id equals R.id.image_arrow at the break, and the last three views are never searched
    // for.
    missingId: {
      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_icon;
      // The generic lookup casts to the assigned type, so a view of an incompatible class with
      // this id throws ClassCastException rather than taking the missing-id path.
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewCardCloseConditionBinding(rootView, containerContent, endGuideline, imageArrow,
          textDescription, textIcon, textTitle);
    }
    // The message carries the full resource name of the first missing view, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
