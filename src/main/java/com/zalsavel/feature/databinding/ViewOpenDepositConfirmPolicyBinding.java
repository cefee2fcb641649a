/*
 * Holds typed references to two text views, agreementText and fullInformationText, found under a
 * parent view. inflate adds the layout's views into the given parent and then calls bind on that
 * same parent, so the parent becomes the root that getRoot returns. bind alone can be used on a
 * parent that already holds those views.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewOpenDepositConfirmPolicyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView fullInformationText;

  private ViewOpenDepositConfirmPolicyBinding(@NonNull View rootView,
      @NonNull TextView agreementText, @NonNull TextView fullInformationText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.fullInformationText = fullInformationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenDepositConfirmPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave early. id keeps the last ID tried, so the error
    // names the first view not found; for example, it names full_information_text when
    // agreement_text exists but that one does not.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.full_information_text;
      TextView fullInformationText = ViewBindings.findChildViewById(rootView, id);
      if (fullInformationText == null) {
        break missingId;
      }

      return new ViewOpenDepositConfirmPolicyBinding(rootView, agreementText, fullInformationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenDepositConfirmPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than a returned view.
    inflater.inflate(R.layout.view_open_deposit_confirm_policy, parent);
    return ViewOpenDepositConfirmPolicyBinding.bind(parent);
  }
}
