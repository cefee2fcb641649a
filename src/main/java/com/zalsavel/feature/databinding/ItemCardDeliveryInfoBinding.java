/*
 * Binds the item_card_delivery_info layout by adding its content straight into a given parent. The
 * parent then serves as the binding's root. bind finds the arrow icon, the info text and the title
 * text by ID, and throws on the first one that is missing. The root is stored uncast as a plain
 * View.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ItemCardDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitle;

  private ItemCardDeliveryInfoBinding(@NonNull View rootView, @NonNull ImageView iconArrow,
      @NonNull TextView textInfo, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so the child views end up directly
    // under parent.
    inflater.inflate(R.layout.item_card_delivery_info, parent);
    // Binding the parent works because the children were just added beneath it.
    return bind(parent);
  }

  @NonNull
  public static ItemCardDeliveryInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup (arrow, info, title), so a break leaves it naming the
      // first view not found.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View that holds these children can serve as the root.
      return new ItemCardDeliveryInfoBinding(rootView, iconArrow, textInfo, textTitle);
    }
    // Only reached after a break; getResourceName turns the failed ID into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
