/*
 * Binds the view_template_quick_action layout: it keeps the root and typed references to two
 * images and two text views. inflate creates the view tree and hands it to bind. bind looks up
 * each child by ID and throws a NullPointerException naming the first missing one. The root must
 * be a ConstraintLayout, and it also serves as containerTemplate.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.templates.R;

public final class ViewTemplateQuickActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the root view itself.
   */
  @NonNull
  public final ConstraintLayout containerTemplate;

  @NonNull
  public final ImageView imagePlannedIcon;

  @NonNull
  public final ImageView imageTemplateIcon;

  @NonNull
  public final TextView textTemplateSum;

  @NonNull
  public final TextView textTemplateTitle;

  private ViewTemplateQuickActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTemplate, @NonNull ImageView imagePlannedIcon,
      @NonNull ImageView imageTemplateIcon, @NonNull TextView textTemplateSum,
      @NonNull TextView textTemplateTitle) {
    this.rootView = rootView;
    this.containerTemplate = containerTemplate;
    this.imagePlannedIcon = imagePlannedIcon;
    this.imageTemplateIcon = imageTemplateIcon;
    this.textTemplateSum = textTemplateSum;
    this.textTemplateTitle = textTemplateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the view is added with
   * addView after inflation.
   */
  @NonNull
  public static ViewTemplateQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind expects; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.view_template_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateQuickActionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the matching ID in id and jumps past the return to the exception.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before the child IDs are checked.
      ConstraintLayout containerTemplate = (ConstraintLayout) rootView;

      id = R.id.image_planned_icon;
      ImageView imagePlannedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePlannedIcon == null) {
        break missingId;
      }

      id = R.id.image_template_icon;
      ImageView imageTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateIcon == null) {
        break missingId;
      }

      id = R.id.text_template_sum;
      TextView textTemplateSum = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateSum == null) {
        break missingId;
      }

      id = R.id.text_template_title;
      TextView textTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateTitle == null) {
        break missingId;
      }

      return new ViewTemplateQuickActionBinding((ConstraintLayout) rootView,
          containerTemplate, imagePlannedIcon, imageTemplateIcon, textTemplateSum,
          textTemplateTitle);
    }
    // The numeric ID is converted to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
