/*
 * Binds the item_authorization_pin layout, which exposes eleven child views under a
 * ConstraintLayout root: six ImageViews, two MaterialTextViews, one TextView, a KeyboardView and a
 * PinCodeView. inflate creates the view tree and passes it to bind. bind resolves each child in a
 * fixed order and throws a NullPointerException naming the first absent id. The constructor is
 * private and is reached only after every lookup succeeds, so each public field of a returned
 * binding is non-null.
 */
package com.zalsavel.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.authorization.R;
import com.zalsavel.uicomponent.feature.pin.PinCodeView;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class ItemAuthorizationPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final ImageView buttonNotifications;

  @NonNull
  public final ImageView iconStatusClients;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageNotificationsUnread;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final MaterialTextView labelPin;

  @NonNull
  public final MaterialTextView textGreeting;

  /**
   * This is a plain TextView, unlike the two MaterialTextView fields above, so only the base
   * TextView API is available through it.
   */
  @NonNull
  public final TextView textStatusClients;

  @NonNull
  public final KeyboardView viewKeyboard;

  @NonNull
  public final PinCodeView viewPin;

  private ItemAuthorizationPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCall, @NonNull ImageView buttonNotifications,
      @NonNull ImageView iconStatusClients, @NonNull ImageView imageLogo,
      @NonNull ImageView imageNotificationsUnread, @NonNull ImageView imageProfile,
      @NonNull MaterialTextView labelPin, @NonNull MaterialTextView textGreeting,
      @NonNull TextView textStatusClients, @NonNull KeyboardView viewKeyboard,
      @NonNull PinCodeView viewPin) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonNotifications = buttonNotifications;
    this.iconStatusClients = iconStatusClients;
    this.imageLogo = imageLogo;
    this.imageNotificationsUnread = imageNotificationsUnread;
    this.imageProfile = imageProfile;
    this.labelPin = labelPin;
    this.textGreeting = textGreeting;
    this.textStatusClients = textStatusClients;
    this.viewKeyboard = viewKeyboard;
    this.viewPin = viewPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so parent supplies only layout parameters.
    // The explicit addView then attaches it, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_authorization_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationPinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If button_call and view_pin are both
      // missing, the message names button_call, because the block exits at the first null.
      id = R.id.button_call;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_notifications;
      ImageView buttonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifications == null) {
        break missingId;
      }

      id = R.id.icon_status_clients;
      ImageView iconStatusClients = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusClients == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // Each null check has to run before the next assignment to id. Otherwise a later id would
      // overwrite the missing one before the break, and the message would name the wrong view.
      id = R.id.image_notifications_unread;
      ImageView imageNotificationsUnread = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationsUnread == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.label_pin;
      MaterialTextView labelPin = ViewBindings.findChildViewById(rootView, id);
      if (labelPin == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      MaterialTextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.text_status_clients;
      TextView textStatusClients = ViewBindings.findChildViewById(rootView, id);
      if (textStatusClients == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      id = R.id.view_pin;
      PinCodeView viewPin = ViewBindings.findChildViewById(rootView, id);
      if (viewPin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemAuthorizationPinBinding((ConstraintLayout) rootView, buttonCall,
          buttonNotifications, iconStatusClients, imageLogo, imageNotificationsUnread, imageProfile,
          labelPin, textGreeting, textStatusClients, viewKeyboard, viewPin);
    }
    // After a break, id holds the missing child's id, and getResourceName resolves it to the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
