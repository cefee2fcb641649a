/*
 * Binds the item_sms_info layout: a ConstraintLayout root holding a reload ImageButton, a
 * ConstraintLayout for card info, a LinearLayout for errors, two ImageViews and five
 * MaterialTextViews. Either inflate overload creates the layout and passes its root to bind. bind
 * finds the ten children by id one after another and constructs the binding only if all exist.
 * When one is absent, bind stops at it and throws a NullPointerException carrying its resource
 * name, so callers never receive a binding with a null field.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemSmsInfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonReload;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout containerCardInfo;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageCardIcon;

  @NonNull
  public final MaterialTextView phone;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView textCardName;

  @NonNull
  public final MaterialTextView textCardNumberMask;

  @NonNull
  public final MaterialTextView textFee;

  /**
   * Called only from bind, after all ten lookups succeed.
   */
  private ItemSmsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonReload, @NonNull ConstraintLayout containerCardInfo,
      @NonNull LinearLayout containerError, @NonNull ImageView iconArrow,
      @NonNull ImageView imageCardIcon, @NonNull MaterialTextView phone,
      @NonNull MaterialTextView status, @NonNull MaterialTextView textCardName,
      @NonNull MaterialTextView textCardNumberMask, @NonNull MaterialTextView textFee) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.containerCardInfo = containerCardInfo;
    this.containerError = containerError;
    this.iconArrow = iconArrow;
    this.imageCardIcon = imageCardIcon;
    this.phone = phone;
    this.status = status;
    this.textCardName = textCardName;
    this.textCardNumberMask = textCardNumberMask;
    this.textFee = textFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false leaves the view detached but
    // with layout params built from parent.
    View root = inflater.inflate(R.layout.item_sms_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsInfoBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the missing view. For example, if phone is absent, id is
    // R.id.phone, and status through text_fee are not looked up.
    int id;
    missingId: {
      id = R.id.button_reload;
      ImageButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.container_card_info;
      ConstraintLayout containerCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCardInfo == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.image_card_icon;
      ImageView imageCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCardIcon == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      MaterialTextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.text_card_number_mask;
      MaterialTextView textCardNumberMask = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumberMask == null) {
        break missingId;
      }

      id = R.id.text_fee;
      MaterialTextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      return new ItemSmsInfoBinding((ConstraintLayout) rootView, buttonReload, containerCardInfo,
          containerError, iconArrow, imageCardIcon, phone, status, textCardName, textCardNumberMask,
          textFee);
    }
    // Converts the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
