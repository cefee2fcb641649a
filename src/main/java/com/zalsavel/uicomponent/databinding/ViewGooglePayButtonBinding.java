/*
 * Binds a layout holding a single ImageButton with ID google_pay. inflate attaches the layout's
 * views straight to the required parent and binds on that parent, so getRoot returns the parent.
 * bind looks up the one button and throws with its resource name if it is absent.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewGooglePayButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton googlePay;

  private ViewGooglePayButtonBinding(@NonNull View rootView, @NonNull ImageButton googlePay) {
    this.rootView = rootView;
    this.googlePay = googlePay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching through the two-argument inflate makes the button a descendant of parent, which is
    // why bind searches parent.
    inflater.inflate(R.layout.view_google_pay_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGooglePayButtonBinding bind(@NonNull View rootView) {
    int id = R.id.google_pay;

    ImageButton googlePay = ViewBindings.findChildViewById(rootView, id);

    // With only one required view, a plain null check takes the place of a labeled block.
    if (googlePay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewGooglePayButtonBinding(rootView, googlePay);
  }
}
