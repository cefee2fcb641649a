/*
 * Binds a phone input layout with an image area to typed fields: a Barrier, the input field,
 * title, bottom message, underline, progress bar, a text icon, a photo image, custom, info and
 * lock icons, and a clickable FrameLayout foreground. inflate attaches the layout's views straight
 * into the required parent and then calls bind on that parent, so getRoot returns the parent
 * rather than a freshly inflated view. bind checks twelve required children in a fixed order. It
 * builds the binding only when every one is present; otherwise it throws naming the first missing
 * ID.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewImagePhoneInputBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate when the binding comes from that method.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper, so it is found and held like any other child even
   * though it draws nothing.
   */
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View underline;

  @NonNull
  public final FrameLayout viewClickableForeground;

  private ViewImagePhoneInputBinding(@NonNull View rootView, @NonNull Barrier barrierImage,
      @NonNull MaterialTextView bottomMessage, @NonNull ImageView customIcon,
      @NonNull ImageView imagePhoto, @NonNull ImageView infoIcon, @NonNull EditText input,
      @NonNull ImageView lockIcon, @NonNull ProgressBar progress, @NonNull TextView textIcon,
      @NonNull MaterialTextView title, @NonNull View underline,
      @NonNull FrameLayout viewClickableForeground) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.bottomMessage = bottomMessage;
    this.customIcon = customIcon;
    this.imagePhoto = imagePhoto;
    this.infoIcon = infoIcon;
    this.input = input;
    this.lockIcon = lockIcon;
    this.progress = progress;
    this.textIcon = textIcon;
    this.title = title;
    this.underline = underline;
    this.viewClickableForeground = viewClickableForeground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which bind then searches.
    inflater.inflate(R.layout.view_image_phone_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImagePhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break carries the ID of the view just missed.
      // For example, if text_icon and underline are both absent, the earlier checks pass and
      // text_icon is reported.
      id = R.id.barrier_image;
      Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.view_clickable_foreground;
      FrameLayout viewClickableForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableForeground == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned non-null views.
      return new ViewImagePhoneInputBinding(rootView, barrierImage, bottomMessage, customIcon,
          imagePhoto, infoIcon, input, lockIcon, progress, textIcon, title, underline,
          viewClickableForeground);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
