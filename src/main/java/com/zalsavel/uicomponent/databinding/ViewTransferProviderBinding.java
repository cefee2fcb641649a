/*
 * Collects the four child views that show a transfer scheme provider: an icon, a second image
 * named as its shadow, a name text and a title text. inflate attaches the view_transfer_provider
 * layout to the supplied parent and binds against that parent, so the parent is the root. bind
 * checks the children in a fixed order and stops at the first absent one, throwing an exception
 * that names it. A successful bind therefore leaves every field non-null.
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

import java.util.Objects;

public final class ViewTransferProviderBinding implements ViewBinding {
  /**
   * Whatever view bind received; through inflate that is the parent the layout was added to.
   */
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

  private ViewTransferProviderBinding(@NonNull View rootView,
      @NonNull ImageView imageSchemeProviderIcon,
      @NonNull ImageView imageSchemeProviderIconShadow,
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
  public static ViewTransferProviderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the child that failed; a
    // binding object exists only if all four lookups succeed.
    missingId: {
      id = R.id.image_scheme_provider_icon;
      ImageView imageSchemeProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSchemeProviderIcon == null) {
        break missingId;
      }

      id = R.id.image_scheme_provider_icon_shadow;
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

      return new ViewTransferProviderBinding(rootView, imageSchemeProviderIcon,
          imageSchemeProviderIconShadow, textSchemeProviderName, textSchemeProviderTitle);
    }
    // getResourceName yields the package:type/entry form of the ID, which is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTransferProviderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag adds the inflated views to parent before bind
    // searches it.
    inflater.inflate(R.layout.view_transfer_provider, parent);
    return bind(parent);
  }
}
