/*
 * Binds the item_bulleted_list_block_header layout: a LinearLayout root that doubles as the
 * container, plus one title text. Both inflate overloads feed the new root to bind. bind looks up
 * the title by ID and throws if it is absent, so a returned binding always holds the title.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemBulletedListBlockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, so it refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout containerBulletedListBlock;

  @NonNull
  public final MaterialTextView textBulletedListBlockTitle;

  private ItemBulletedListBlockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBulletedListBlock,
      @NonNull MaterialTextView textBulletedListBlockTitle) {
    this.rootView = rootView;
    this.containerBulletedListBlock = containerBulletedListBlock;
    this.textBulletedListBlockTitle = textBulletedListBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletedListBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletedListBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_bulleted_list_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletedListBlockHeaderBinding bind(@NonNull View rootView) {
    // A missing required child view jumps to the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before the title is
      // searched for.
      LinearLayout containerBulletedListBlock = (LinearLayout) rootView;

      // This is the only lookup, so a break here always means the title is missing.
      id = R.id.text_bulleted_list_block_title;
      MaterialTextView textBulletedListBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBulletedListBlockTitle == null) {
        break missingId;
      }

      return new ItemBulletedListBlockHeaderBinding((LinearLayout) rootView,
          containerBulletedListBlock, textBulletedListBlockTitle);
    }
    // Reached only when the title lookup returned null, so the message names
    // text_bulleted_list_block_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
