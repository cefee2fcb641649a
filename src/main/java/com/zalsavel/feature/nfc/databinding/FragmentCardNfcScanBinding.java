/*
 * Inflates fragment_card_nfc_scan and keeps typed references to its root LinearLayout, the
 * safety_warning NfcCardScanView and the toolbar; both inflate overloads end in bind, which fails
 * fast if a required child is absent.
 */
package com.zalsavel.feature.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.nfc.R;
import com.zalsavel.uicomponent.nfc.NfcCardScanView;

public final class FragmentCardNfcScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NfcCardScanView safetyWarning;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCardNfcScanBinding(@NonNull LinearLayout rootView,
      @NonNull NfcCardScanView safetyWarning, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.safetyWarning = safetyWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below; parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_nfc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardNfcScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing; safety_warning is checked first, so it is the one reported when both are absent.
      id = R.id.safety_warning;
      NfcCardScanView safetyWarning = ViewBindings.findChildViewById(rootView, id);
      if (safetyWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentCardNfcScanBinding((LinearLayout) rootView, safetyWarning, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
