/*
 * Binds the two image views of the card placeholder layout, skeletonContent and skeletonIcon.
 * inflate adds the layout into an existing parent and binds against that parent. bind looks up
 * both views and throws if either is absent.
 */
package com.zalsavel.feature.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.cards.R;

import java.util.Objects;

public final class ViewCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView skeletonContent;

  @NonNull
  public final ImageView skeletonIcon;

  private ViewCardPlaceholderBinding(@NonNull View rootView, @NonNull ImageView skeletonContent,
      @NonNull ImageView skeletonIcon) {
    this.rootView = rootView;
    this.skeletonContent = skeletonContent;
    this.skeletonIcon = skeletonIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is also the root, the skeleton views are searched among all of parent's
    // children, including any it held before this inflation.
    inflater.inflate(R.layout.view_card_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeleton_content;
      // skeleton_content is checked first, so when both views are missing the exception names
      // skeleton_content.
      ImageView skeletonContent = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContent == null) {
        break missingId;
      }

      id = R.id.skeleton_icon;
      ImageView skeletonIcon = ViewBindings.findChildViewById(rootView, id);
      if (skeletonIcon == null) {
        break missingId;
      }

      return new ViewCardPlaceholderBinding(rootView, skeletonContent, skeletonIcon);
    }
    // This is reached only through break. id then holds the resource id of the absent view, which
    // is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
