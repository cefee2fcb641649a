/*
 * Binds the seven children of the product header layout, a specials container, three images and
 * three text views, to final fields. bind looks them up in the order the fields are declared and
 * stops at the first absent one, which it reports through a NullPointerException carrying the
 * resource name. inflate requires a parent, adds the layout into it and binds that parent, so the
 * parent becomes the root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewProductHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerSpecials;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageSubtitle;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only caller; bind reaches it only after every child was found, which
   * is what the NonNull marks on the fields rely on.
   */
  private ViewProductHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayout containerSpecials, @NonNull ImageView imageLock,
      @NonNull ImageView imageSubtitle, @NonNull ImageView imageTitle,
      @NonNull TextView textBalance, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerSpecials = containerSpecials;
    this.imageLock = imageLock;
    this.imageSubtitle = imageSubtitle;
    this.imageTitle = imageTitle;
    this.textBalance = textBalance;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block stands in for a chain of nested ifs: any failed lookup breaks out to the
    // shared error path below, and the return inside is reached only when all seven views are
    // present.
    missingId: {
      LinearLayout containerSpecials = ViewBindings.findChildViewById(rootView, id = R.id.container_specials);
      if (containerSpecials == null) {
        break missingId;
      }

      ImageView imageLock = ViewBindings.findChildViewById(rootView, id = R.id.image_lock);
      if (imageLock == null) {
        break missingId;
      }

      ImageView imageSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.image_subtitle);
      if (imageSubtitle == null) {
        break missingId;
      }

      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id = R.id.image_title);
      if (imageTitle == null) {
        break missingId;
      }

      TextView textBalance = ViewBindings.findChildViewById(rootView, id = R.id.text_balance);
      if (textBalance == null) {
        break missingId;
      }

      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.text_subtitle);
      if (textSubtitle == null) {
        break missingId;
      }

      // text_title also appears in other layouts here; the lookup is scoped to rootView, so only
      // views under this tree count.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id = R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewProductHeaderBinding(rootView, containerSpecials, imageLock, imageSubtitle,
          imageTitle, textBalance, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views are added to parent before bind runs, so if bind throws they stay attached.
    inflater.inflate(R.layout.view_product_header, parent);
    return ViewProductHeaderBinding.bind(parent);
  }
}
