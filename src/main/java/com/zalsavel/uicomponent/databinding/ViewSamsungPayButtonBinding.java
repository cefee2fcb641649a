/*
 * Binds the single image button that its layout adds into a caller-supplied container, keeping
 * that container as the root. inflate requires a non-null parent, attaches the layout's views to
 * it, and passes parent to bind. bind throws a NullPointerException naming the ID when the button
 * is absent.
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

public final class ViewSamsungPayButtonBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton samsungPay;

  private ViewSamsungPayButtonBinding(@NonNull View root, @NonNull ImageButton samsungPay) {
    this.root = root;
    this.samsungPay = samsungPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewSamsungPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_samsung_pay_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSamsungPayButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind accepts any view that contains a view with this ID. It does not check that the layout
      // was inflated into that view.
      id = R.id.samsung_pay;
      ImageButton samsungPay = ViewBindings.findChildViewById(rootView, id);
      if (samsungPay == null) {
        break missingId;
      }

      return new ViewSamsungPayButtonBinding(rootView, samsungPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
