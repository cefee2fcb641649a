/*
 * Binds the item_bulleted_list_block layout, a LinearLayout root holding a bullet icon and its
 * text. The container field and the root are the same object. Both inflate overloads pass the new
 * root to bind, which resolves the icon and the text by ID and throws if either is absent.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemBulletedListBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout containerBulletedListBlock;

  @NonNull
  public final AppCompatImageView iconBulletedItem;

  @NonNull
  public final MaterialTextView textBulletedItem;

  private ItemBulletedListBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBulletedListBlock,
      @NonNull AppCompatImageView iconBulletedItem, @NonNull MaterialTextView textBulletedItem) {
    this.rootView = rootView;
    this.containerBulletedListBlock = containerBulletedListBlock;
    this.iconBulletedItem = iconBulletedItem;
    this.textBulletedItem = textBulletedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletedListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletedListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; whether it is attached is decided just
    // below.
    View root = inflater.inflate(R.layout.item_bulleted_list_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletedListBlockBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Needs no lookup because the container is the root. The cast throws ClassCastException if
      // the root is not a LinearLayout, and this happens before any child is searched.
      LinearLayout containerBulletedListBlock = (LinearLayout) rootView;

      // id is updated before each lookup, so a missing icon is reported even if the text is
      // missing too.
      id = R.id.icon_bulleted_item;
      AppCompatImageView iconBulletedItem = ViewBindings.findChildViewById(rootView, id);
      if (iconBulletedItem == null) {
        break missingId;
      }

      id = R.id.text_bulleted_item;
      MaterialTextView textBulletedItem = ViewBindings.findChildViewById(rootView, id);
      if (textBulletedItem == null) {
        break missingId;
      }

      return new ItemBulletedListBlockBinding((LinearLayout) rootView,
          containerBulletedListBlock, iconBulletedItem, textBulletedItem);
    }
    // Reached only after a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
