/*
 * Binds the interest-rate and interval text views that the view_tariff_percent layout adds to a
 * caller-supplied parent. inflate attaches the layout to the required parent and binds that
 * parent, so getRoot returns the container. bind throws if either view cannot be found below the
 * given root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewTariffPercentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textInterestRate;

  @NonNull
  public final TextView textInterval;

  private ViewTariffPercentBinding(@NonNull View rootView, @NonNull TextView textInterestRate,
      @NonNull TextView textInterval) {
    this.rootView = rootView;
    this.textInterestRate = textInterestRate;
    this.textInterval = textInterval;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffPercentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tariff_percent, parent);
    // Lookups run over all of parent's children, so any view it already holds with a matching ID
    // is also a candidate.
    return bind(parent);
  }

  @NonNull
  public static ViewTariffPercentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.text_interest_rate;
      TextView textInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (textInterestRate == null) {
        break missingId;
      }

      id = R.id.text_interval;
      TextView textInterval = ViewBindings.findChildViewById(rootView, id);
      if (textInterval == null) {
        break missingId;
      }

      return new ViewTariffPercentBinding(rootView, textInterestRate, textInterval);
    }
    // The missing view is reported by resource name, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
