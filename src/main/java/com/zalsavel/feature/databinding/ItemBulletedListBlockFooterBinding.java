/*
 * Binds the item_bulleted_list_block_footer layout: a LinearLayout root with a separator view and
 * a footer text. Both inflate overloads end in bind. Apart from the container, which is the root
 * itself, bind resolves each required child by ID and throws if one is absent. After bind
 * succeeds, all three public fields are set.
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

public final class ItemBulletedListBlockFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View bulletedListSeparator;

  @NonNull
  public final LinearLayout containerBulletedListBlock;

  @NonNull
  public final MaterialTextView textBulletedListFooter;

  private ItemBulletedListBlockFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View bulletedListSeparator, @NonNull LinearLayout containerBulletedListBlock,
      @NonNull MaterialTextView textBulletedListFooter) {
    this.rootView = rootView;
    this.bulletedListSeparator = bulletedListSeparator;
    this.containerBulletedListBlock = containerBulletedListBlock;
    this.textBulletedListFooter = textBulletedListFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletedListBlockFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletedListBlockFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its LayoutParams but not attached; the manual addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_bulleted_list_block_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletedListBlockFooterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Searched first, so a missing separator is reported before the footer text is checked.
      id = R.id.bulleted_list_separator;
      View bulletedListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bulletedListSeparator == null) {
        break missingId;
      }

      // This cast runs after the separator lookup and before the text lookup. If the root is not a
      // LinearLayout, ClassCastException is thrown at this point.
      LinearLayout containerBulletedListBlock = (LinearLayout) rootView;

      // id moves on to the footer text, so if this lookup fails the message names
      // text_bulleted_list_footer.
      id = R.id.text_bulleted_list_footer;
      MaterialTextView textBulletedListFooter = ViewBindings.findChildViewById(rootView, id);
      if (textBulletedListFooter == null) {
        break missingId;
      }

      return new ItemBulletedListBlockFooterBinding((LinearLayout) rootView,
          bulletedListSeparator, containerBulletedListBlock, textBulletedListFooter);
    }
    // Only reachable through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
