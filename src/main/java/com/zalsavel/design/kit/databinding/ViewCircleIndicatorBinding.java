/*
 * Binds a layout holding a single CircleIndicator3 that is inflated straight into a parent
 * supplied by the caller. inflate attaches the views, then bind searches that parent for the
 * indicator and keeps the parent as root.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.design.kit.R;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator3;

public final class ViewCircleIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  private ViewCircleIndicatorBinding(@NonNull View rootView, @NonNull CircleIndicator3 indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so bind below must look inside
    // parent, and getRoot returns it.
    inflater.inflate(R.layout.view_circle_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCircleIndicatorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when the indicator was found; otherwise control breaks out to the exception.
      return new ViewCircleIndicatorBinding(rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
