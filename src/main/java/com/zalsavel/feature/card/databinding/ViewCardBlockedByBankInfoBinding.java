/*
 * Binds the single LinearLayout from view_card_blocked_by_bank_info. inflate puts the layout's
 * views directly into a required parent and binds that parent, which becomes the root. bind throws
 * if the layout view is absent.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.R;

import java.util.Objects;

public final class ViewCardBlockedByBankInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutCardBlockedByBankInfo;

  private ViewCardBlockedByBankInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutCardBlockedByBankInfo) {
    this.rootView = rootView;
    this.layoutCardBlockedByBankInfo = layoutCardBlockedByBankInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBlockedByBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because the views are attached into it and bind
    // searches it as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_blocked_by_bank_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardBlockedByBankInfoBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The lookup is checked directly, and
    // on failure its ID is turned into the resource name for the error.
    int id = R.id.layout_card_blocked_by_bank_info;
    LinearLayout layoutCardBlockedByBankInfo = ViewBindings.findChildViewById(rootView, id);
    if (layoutCardBlockedByBankInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCardBlockedByBankInfoBinding(rootView, layoutCardBlockedByBankInfo);
  }
}
