/*
 * Binds an info alert whose views are inflated straight into a parent supplied by the caller. It
 * exposes a content container with an icon and message text, and a skeleton container with an icon
 * placeholder and two line placeholders. inflate attaches the layout to the parent and binds that
 * parent, which becomes the root. bind finds seven children by ID and throws, naming the first one
 * it cannot find. A binding is created only after every lookup succeeds, so the content and
 * skeleton views are always present together.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewInfoAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ConstraintLayout containerSkeleton;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final View viewFirstLineSkeleton;

  @NonNull
  public final View viewIconSkeleton;

  @NonNull
  public final View viewSecondLineSkeleton;

  private ViewInfoAlertBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerContent, @NonNull ConstraintLayout containerSkeleton,
      @NonNull AppCompatImageView imageIcon, @NonNull MaterialTextView textMessage,
      @NonNull View viewFirstLineSkeleton, @NonNull View viewIconSkeleton,
      @NonNull View viewSecondLineSkeleton) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerSkeleton = containerSkeleton;
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
    this.viewFirstLineSkeleton = viewFirstLineSkeleton;
    this.viewIconSkeleton = viewIconSkeleton;
    this.viewSecondLineSkeleton = viewSecondLineSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflate call below attaches to parent, so a null parent is refused here before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_info_alert, parent);
    // Returns a binding rooted at parent, so getRoot yields the view the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewInfoAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Containers are looked up before the views inside them, in field order. For example, if
      // image_icon and view_icon_skeleton are both missing, only image_icon is reported.
      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_skeleton;
      ConstraintLayout containerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (containerSkeleton == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_first_line_skeleton;
      View viewFirstLineSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLineSkeleton == null) {
        break missingId;
      }

      id = R.id.view_icon_skeleton;
      View viewIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewIconSkeleton == null) {
        break missingId;
      }

      id = R.id.view_second_line_skeleton;
      View viewSecondLineSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondLineSkeleton == null) {
        break missingId;
      }

      // No cast is applied to rootView, which matches the plain View type of the root field.
      return new ViewInfoAlertBinding(rootView, containerContent, containerSkeleton, imageIcon,
          textMessage, viewFirstLineSkeleton, viewIconSkeleton, viewSecondLineSkeleton);
    }
    // id still holds the failed ID here, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
