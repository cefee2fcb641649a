/*
 * Binds the premium support layout's call image and its title, description and phone text views.
 * inflate requires a parent, attaches the layout's views to it, and then binds that parent, so the
 * binding's root is the caller's container. bind resolves the four children in order and throws,
 * naming the first id it cannot find, before any object is built.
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

public final class ViewPremiumSupportBinding implements ViewBinding {
  /**
   * The view passed to bind. Through inflate this is the caller's parent, not a view created by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final MaterialTextView textSupportDescription;

  @NonNull
  public final MaterialTextView textSupportPhone;

  @NonNull
  public final MaterialTextView textSupportTitle;

  private ViewPremiumSupportBinding(@NonNull View rootView, @NonNull ImageView imageCall,
      @NonNull MaterialTextView textSupportDescription, @NonNull MaterialTextView textSupportPhone,
      @NonNull MaterialTextView textSupportTitle) {
    this.rootView = rootView;
    this.imageCall = imageCall;
    this.textSupportDescription = textSupportDescription;
    this.textSupportPhone = textSupportPhone;
    this.textSupportTitle = textSupportTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumSupportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because the layout is attached to it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes this call attach the inflated views to parent, so the returned view is
    // not needed.
    inflater.inflate(R.layout.view_premium_support, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPremiumSupportBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Only the first miss is reported. If text_support_phone were absent, image_call and
    // text_support_description would already be bound, and the exception would name
    // text_support_phone even if text_support_title were also gone.
    missingId: {
      id = R.id.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.text_support_description;
      MaterialTextView textSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSupportDescription == null) {
        break missingId;
      }

      id = R.id.text_support_phone;
      MaterialTextView textSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPhone == null) {
        break missingId;
      }

      id = R.id.text_support_title;
      MaterialTextView textSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSupportTitle == null) {
        break missingId;
      }

      // All four lookups returned non-null views by this point, so every public field holds a live
      // view.
      return new ViewPremiumSupportBinding(rootView, imageCall, textSupportDescription,
          textSupportPhone, textSupportTitle);
    }
    // getResourceName turns id, which holds the id of the failed lookup, into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
