/*
 * Binds the single CircleIndicator3 of the view_circle_indicator_blue layout to a field. inflate
 * places the layout's views into the required parent and binds that parent. The parent is
 * therefore the binding root and must hold a child with ID indicator.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator3;

public final class ViewCircleIndicatorBlueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  private ViewCircleIndicatorBlueBinding(@NonNull View rootView,
      @NonNull CircleIndicator3 indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleIndicatorBlueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching through this overload is why bind runs on parent instead of on a returned root.
    inflater.inflate(R.layout.view_circle_indicator_blue, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCircleIndicatorBlueBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block breaks only when indicator is absent, leaving id at that ID for
    // the error message.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ViewCircleIndicatorBlueBinding(rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
