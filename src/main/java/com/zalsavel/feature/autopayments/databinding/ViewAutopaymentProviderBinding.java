/*
 * Binds the view_autopayment_provider layout, whose views are inflated straight into a
 * caller-supplied parent, to five typed children: two images for the lock and the provider, a
 * provider name text, a shadow image and a title text. The single inflate adds the views to parent
 * and then binds parent itself, so the binding's root is that parent and not a new view. bind
 * checks the five ids in a fixed order and throws on the first one that is absent.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.autopayments.R;

import java.util.Objects;

public final class ViewAutopaymentProviderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final MaterialTextView providerName;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final MaterialTextView title;

  private ViewAutopaymentProviderBinding(@NonNull View rootView, @NonNull ImageView iconLock,
      @NonNull ImageView providerIcon, @NonNull MaterialTextView providerName,
      @NonNull ImageView shadow, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.providerIcon = providerIcon;
    this.providerName = providerName;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the inflated views are added directly into it; null fails
    // with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent; its return value is not kept because
    // bind works from parent.
    inflater.inflate(R.layout.view_autopayment_provider, parent);
    // The lookups search under all of parent, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewAutopaymentProviderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run icon_lock, provider_icon, provider_name, shadow, then title; on a null result the
    // jump reaches the throw with id still set to the failed id, whose resource name forms the
    // message.
    missingId: {
      id = R.id.icon_lock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_name;
      MaterialTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewAutopaymentProviderBinding(rootView, iconLock, providerIcon, providerName,
          shadow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
