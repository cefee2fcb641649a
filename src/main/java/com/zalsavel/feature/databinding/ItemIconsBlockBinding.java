/*
 * Holds typed references to the views of the item_icons_block layout: a LinearLayout root, a
 * separator View, and three groups numbered 1 to 3, each made of a FrameLayout background, an
 * ImageView, and two MaterialTextViews. Either inflate overload creates the layout and hands its
 * root to bind. bind can also be called directly on a view that is already inflated. It looks up
 * all thirteen child views by id and passes them to the private constructor. The first absent view
 * stops the lookup and is reported by resource name in a NullPointerException, so a returned
 * binding has every field set.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemIconsBlockBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iconsBlockSeparator;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageIcon3;

  @NonNull
  public final MaterialTextView textIcon1;

  @NonNull
  public final MaterialTextView textIcon2;

  @NonNull
  public final MaterialTextView textIcon3;

  @NonNull
  public final MaterialTextView textTitle1;

  @NonNull
  public final MaterialTextView textTitle2;

  @NonNull
  public final MaterialTextView textTitle3;

  @NonNull
  public final FrameLayout viewBackground1;

  @NonNull
  public final FrameLayout viewBackground2;

  @NonNull
  public final FrameLayout viewBackground3;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a view.
   */
  private ItemIconsBlockBinding(@NonNull LinearLayout rootView, @NonNull View iconsBlockSeparator,
      @NonNull ImageView imageIcon1, @NonNull ImageView imageIcon2,
      @NonNull ImageView imageIcon3, @NonNull MaterialTextView textIcon1,
      @NonNull MaterialTextView textIcon2, @NonNull MaterialTextView textIcon3,
      @NonNull MaterialTextView textTitle1, @NonNull MaterialTextView textTitle2,
      @NonNull MaterialTextView textTitle3, @NonNull FrameLayout viewBackground1,
      @NonNull FrameLayout viewBackground2, @NonNull FrameLayout viewBackground3) {
    this.rootView = rootView;
    this.iconsBlockSeparator = iconsBlockSeparator;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.textIcon1 = textIcon1;
    this.textIcon2 = textIcon2;
    this.textIcon3 = textIcon3;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.viewBackground1 = viewBackground1;
    this.viewBackground2 = viewBackground2;
    this.viewBackground3 = viewBackground3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach; attaching,
    // when asked, is done by addView below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_icons_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconsBlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a check breaks out of the labeled block, it still holds
    // the missing view's id, which the code after the block turns into a name.
    int id;
    // Views are checked in a fixed order, so when several are absent only the first is reported;
    // for example, a missing icons_block_separator is named before a missing image_icon_1.
    missingId: {
      id = R.id.icons_block_separator;
      View iconsBlockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iconsBlockSeparator == null) {
        break missingId;
      }

      id = R.id.image_icon_1;
      ImageView imageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon1 == null) {
        break missingId;
      }

      id = R.id.image_icon_2;
      ImageView imageIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon2 == null) {
        break missingId;
      }

      id = R.id.image_icon_3;
      ImageView imageIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon3 == null) {
        break missingId;
      }

      id = R.id.text_icon_1;
      MaterialTextView textIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (textIcon1 == null) {
        break missingId;
      }

      id = R.id.text_icon_2;
      MaterialTextView textIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (textIcon2 == null) {
        break missingId;
      }

      id = R.id.text_icon_3;
      MaterialTextView textIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (textIcon3 == null) {
        break missingId;
      }

      id = R.id.text_title_1;
      MaterialTextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title_2;
      MaterialTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title_3;
      MaterialTextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.view_background1;
      FrameLayout viewBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground1 == null) {
        break missingId;
      }

      id = R.id.view_background2;
      FrameLayout viewBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground2 == null) {
        break missingId;
      }

      id = R.id.view_background3;
      FrameLayout viewBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemIconsBlockBinding((LinearLayout) rootView, iconsBlockSeparator, imageIcon1,
          imageIcon2, imageIcon3, textIcon1, textIcon2, textIcon3, textTitle1, textTitle2,
          textTitle3, viewBackground1, viewBackground2, viewBackground3);
    }
    // getResourceName gives the full package:type/entry name, so a missing image_icon_2 is
    // reported with an id/image_icon_2 suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
