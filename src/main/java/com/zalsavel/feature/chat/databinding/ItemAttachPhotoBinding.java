/*
 * Binds the attach-photo item layout, exposing its image view. The layout's views are inflated
 * straight into the caller's parent, and the image is then found under that parent, which becomes
 * the binding's root.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;

import java.util.Objects;

public final class ItemAttachPhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imagePhoto;

  private ItemAttachPhotoBinding(@NonNull View rootView, @NonNull ImageView imagePhoto) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: requireNonNull throws with the message parent before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_attach_photo, parent);
    // Binding to parent works because the image now sits among its descendants; if it is missing,
    // bind throws with the name of the image_photo ID.
    return bind(parent);
  }

  @NonNull
  public static ItemAttachPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      return new ItemAttachPhotoBinding(rootView, imagePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
