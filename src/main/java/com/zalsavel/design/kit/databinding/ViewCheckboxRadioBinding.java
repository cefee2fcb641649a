/*
 * Binds a checkbox-or-radio layout whose content is inflated straight into a parent supplied by
 * the caller. It exposes ten typed children: two barriers, a checkbox, a radio button, an info
 * icon and its frame, two skeleton images, and title and description texts. inflate adds the
 * layout's views to the parent and binds that parent, so the parent itself becomes the binding's
 * root. bind can also be called on any view that already holds these children, and the fields are
 * filled only after all ten lookups succeed, so a built binding never holds a null child.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewCheckboxRadioBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind was given, such as the parent
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FrameLayout containerIconInfo;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final AppCompatImageView imageTextSkeleton;

  @NonNull
  public final AppCompatImageView imageToggleSkeleton;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewCheckboxRadioBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierTop, @NonNull MaterialCheckBox checkbox,
      @NonNull FrameLayout containerIconInfo, @NonNull ImageView iconInfo,
      @NonNull AppCompatImageView imageTextSkeleton,
      @NonNull AppCompatImageView imageToggleSkeleton, @NonNull MaterialRadioButton radio,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierTop = barrierTop;
    this.checkbox = checkbox;
    this.containerIconInfo = containerIconInfo;
    this.iconInfo = iconInfo;
    this.imageTextSkeleton = imageTextSkeleton;
    this.imageToggleSkeleton = imageToggleSkeleton;
    this.radio = radio;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflate call below attaches to parent and bind then searches it,
    // so a null parent would leave nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent and returns
    // parent, so no separate addView is needed.
    inflater.inflate(R.layout.view_checkbox_radio, parent);
    // Binds the parent rather than a new root, so getRoot returns the view that was passed in, and
    // the lookups search all of the parent's children, not only the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static ViewCheckboxRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The ten lookups follow the field order, and the first missing ID ends the search, so later
      // children are not checked and only that one is named in the exception.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container_icon_info;
      FrameLayout containerIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerIconInfo == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.image_text_skeleton;
      AppCompatImageView imageTextSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSkeleton == null) {
        break missingId;
      }

      id = R.id.image_toggle_skeleton;
      AppCompatImageView imageToggleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageToggleSkeleton == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is applied, so any view type works as root as long as all ten IDs resolve among
      // its descendants.
      return new ViewCheckboxRadioBinding(rootView, barrierEnd, barrierTop, checkbox,
          containerIconInfo, iconInfo, imageTextSkeleton, imageToggleSkeleton, radio,
          textDescription, textTitle);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
