/*
 * Binds the view_autopayment_quick_action layout to typed references whose ConstraintLayout root
 * also serves as containerTemplate, plus two icons and two text views for the template sum and
 * title. Both inflate methods create the root detached, optionally add it to parent, and pass it
 * to bind. bind casts the root, then looks up the four children in order and throws on the first
 * missing one.
 */
package com.zalsavel.feature.autopayments.databinding;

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

import com.zalsavel.feature.autopayments.R;

public final class ViewAutopaymentQuickActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ViewAutopaymentQuickActionBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAutopaymentQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutopaymentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_autopayment_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutopaymentQuickActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerTemplate is not a child lookup but the root itself, so containerTemplate and
      // getRoot() return the same object; a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout containerTemplate = (ConstraintLayout) rootView;

      // Lookups go image_planned_icon, image_template_icon, text_template_sum,
      // text_template_title; id keeps the last one tried so the throw below reports exactly the
      // first missing view.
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

      // The root is cast a second time for the root field, giving the same instance as
      // containerTemplate.
      return new ViewAutopaymentQuickActionBinding((ConstraintLayout) rootView, containerTemplate,
          imagePlannedIcon, imageTemplateIcon, textTemplateSum, textTemplateTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
