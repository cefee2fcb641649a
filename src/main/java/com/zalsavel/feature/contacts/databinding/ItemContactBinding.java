/*
 * Binds a contact list item to typed fields: a Barrier, a photo image, a name text, an icon text
 * and a phone text. Unlike the other bindings, inflate puts the layout's content straight into the
 * given parent and binds that parent, so the parent becomes the root. bind looks up the five
 * children in order and throws naming the first id that is absent.
 */
package com.zalsavel.feature.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.contacts.R;

import java.util.Objects;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final MaterialTextView textContactName;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final MaterialTextView textPhone;

  private ItemContactBinding(@NonNull View root, @NonNull Barrier barrierImage,
      @NonNull ImageView imagePhoto, @NonNull MaterialTextView textContactName,
      @NonNull TextView textIcon, @NonNull MaterialTextView textPhone) {
    this.root = root;
    this.barrierImage = barrierImage;
    this.imagePhoto = imagePhoto;
    this.textContactName = textContactName;
    this.textIcon = textIcon;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it; a null parent fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing the parent with no attach flag attaches the inflated content to it, so the children
    // end up inside parent.
    inflater.inflate(R.layout.item_contact, parent);
    // bind runs on the parent, not on the return value of inflate, which makes parent the
    // binding's root.
    return bind(parent);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The Barrier is required too: if the layout lacks it, binding fails just as it would for a
      // missing text or image view.
      id = R.id.barrier_image;
      Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.text_contact_name;
      MaterialTextView textContactName = ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_phone;
      MaterialTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type can serve as the root.
      return new ItemContactBinding(rootView, barrierImage, imagePhoto, textContactName, textIcon,
          textPhone);
    }
    // Reached only through a break; id holds the first id whose lookup returned null, so a missing
    // text_icon puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
