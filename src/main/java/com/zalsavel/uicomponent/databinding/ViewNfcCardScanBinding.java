/*
 * Wraps the view_nfc_card_scan layout, whose one required child is the image_nfc_scan ImageView.
 * The layout is inflated into a caller-owned parent, and that same parent is then bound and
 * returned as root, so the binding never owns a separate top-level view.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewNfcCardScanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageNfcScan;

  private ViewNfcCardScanBinding(@NonNull View rootView, @NonNull ImageView imageNfcScan) {
    this.rootView = rootView;
    this.imageNfcScan = imageNfcScan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNfcCardScanBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.image_nfc_scan;
      // If this returns null, the block is exited with id still set to image_nfc_scan, so the
      // exception names that view.
      ImageView imageNfcScan = ViewBindings.findChildViewById(rootView, id);
      if (imageNfcScan == null) {
        break missingId;
      }

      return new ViewNfcCardScanBinding(rootView, imageNfcScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNfcCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_nfc_card_scan, parent);
    // Because parent is bound rather than a freshly inflated root, the search covers every child
    // of parent, including any it held before this call.
    return bind(parent);
  }
}
