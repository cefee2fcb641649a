/*
 * Binds the fragment_payment_scheme layout: a LinearLayout root holding a MaterialToolbar, a QR
 * code scan ImageView and an Epoxy RecyclerView of scheme fields. inflate builds the view tree and
 * passes it to bind. bind checks the three children by id in order and throws a
 * NullPointerException naming the first one missing. The container field is the root itself, so
 * container and getRoot() refer to the same LinearLayout.
 */
package com.zalsavel.feature.payments.scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.payments.scheme.R;

public final class FragmentPaymentSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageQrCodeScanOption;

  @NonNull
  public final EpoxyRecyclerView listSchemeFields;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPaymentSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageQrCodeScanOption,
      @NonNull EpoxyRecyclerView listSchemeFields, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.imageQrCodeScanOption = imageQrCodeScanOption;
    this.listSchemeFields = listSchemeFields;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attachment is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSchemeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The container is taken from the root with no id lookup, so it can never be the missing
      // view. If the root is not a LinearLayout, this cast throws ClassCastException before any
      // child is checked.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.image_qr_code_scan_option;
      ImageView imageQrCodeScanOption = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCodeScanOption == null) {
        break missingId;
      }

      id = R.id.list_scheme_fields;
      EpoxyRecyclerView listSchemeFields = ViewBindings.findChildViewById(rootView, id);
      if (listSchemeFields == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPaymentSchemeBinding((LinearLayout) rootView, container,
          imageQrCodeScanOption, listSchemeFields, toolbar);
    }
    // id holds the last value assigned before the break. For example, it is
    // R.id.list_scheme_fields if the QR image was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
