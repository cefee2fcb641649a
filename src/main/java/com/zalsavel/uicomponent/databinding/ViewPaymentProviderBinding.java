/*
 * Binds the payment provider layout, with two icon images and two text views for the provider's
 * name and title. inflate merges view_payment_provider into the given parent and binds that
 * parent, so the parent becomes the root. bind looks up the four children in a fixed order and
 * throws on the first one it cannot find, naming its resource. Every field of a returned binding
 * therefore holds a view found under the root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageSchemeProviderIcon;

  @NonNull
  public final ImageView imageSchemeProviderIconShadow;

  @NonNull
  public final MaterialTextView textSchemeProviderName;

  @NonNull
  public final MaterialTextView textSchemeProviderTitle;

  private ViewPaymentProviderBinding(@NonNull View rootView,
      @NonNull ImageView imageSchemeProviderIcon, @NonNull ImageView imageSchemeProviderIconShadow,
      @NonNull MaterialTextView textSchemeProviderName,
      @NonNull MaterialTextView textSchemeProviderTitle) {
    this.rootView = rootView;
    this.imageSchemeProviderIcon = imageSchemeProviderIcon;
    this.imageSchemeProviderIconShadow = imageSchemeProviderIconShadow;
    this.textSchemeProviderName = textSchemeProviderName;
    this.textSchemeProviderTitle = textSchemeProviderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentProviderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order is icon, icon shadow, name, title. If, for example, only the title is absent,
    // three lookups succeed and the fourth break reports text_scheme_provider_title.
    missingId: {
      id = R.id.image_scheme_provider_icon;
      ImageView imageSchemeProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSchemeProviderIcon == null) {
        break missingId;
      }

      id = R.id.image_scheme_provider_icon_shadow;
      // Both images are declared as ImageView, so any ImageView subclass with this id is accepted.
      ImageView imageSchemeProviderIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageSchemeProviderIconShadow == null) {
        break missingId;
      }

      id = R.id.text_scheme_provider_name;
      MaterialTextView textSchemeProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeProviderName == null) {
        break missingId;
      }

      id = R.id.text_scheme_provider_title;
      MaterialTextView textSchemeProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeProviderTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the arguments follow the constructor's field
      // order.
      return new ViewPaymentProviderBinding(rootView, imageSchemeProviderIcon,
          imageSchemeProviderIconShadow, textSchemeProviderName, textSchemeProviderTitle);
    }
    // id still holds the value from the lookup that failed, because each assignment comes before
    // its lookup and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", since the layout is added into it and
    // it is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the parent holds the provider views, which is why bind can look them up
    // under the parent.
    inflater.inflate(R.layout.view_payment_provider, parent);
    return bind(parent);
  }
}
