/*
 * Binds the view_bank_product_advantage layout, whose views are inflated straight into a
 * caller-supplied parent so that the parent itself becomes the binding root. inflate adds the
 * layout's children to parent and then runs bind on parent. bind finds the two text views and two
 * image views by id in a fixed order and fails on the first that is absent. bind can also be
 * called directly on a container that already holds those children.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewBankProductAdvantageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView imageAdditionalIcon;

  @NonNull
  public final ImageView imageAdvantageIcon;

  @NonNull
  public final MaterialTextView title;

  private ViewBankProductAdvantageBinding(@NonNull View rootView,
      @NonNull MaterialTextView description, @NonNull ImageView imageAdditionalIcon,
      @NonNull ImageView imageAdvantageIcon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageAdditionalIcon = imageAdditionalIcon;
    this.imageAdvantageIcon = imageAdvantageIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked even though it is annotated NonNull, because the inflated views have
    // nowhere else to go; a null fails here with the argument name rather than deeper in the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate always attaches. Unlike the three-argument
    // overloads in the other bindings, the caller has no attachToParent choice.
    inflater.inflate(R.layout.view_bank_product_advantage, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankProductAdvantageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_additional_icon;
      ImageView imageAdditionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditionalIcon == null) {
        break missingId;
      }

      id = R.id.image_advantage_icon;
      ImageView imageAdvantageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdvantageIcon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewBankProductAdvantageBinding(rootView, description, imageAdditionalIcon,
          imageAdvantageIcon, title);
    }
    // The name comes from whichever lookup broke out. For example, if description is found but
    // image_additional_icon is not, the message names image_additional_icon and the later two ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
