/*
 * Gives typed access to the insurance-details screen: a LinearLayout container, a ProductIszhView
 * header and a toolbar under a ConstraintLayout root. inflate creates the tree from
 * R.layout.fragment_insurance_details and calls bind. Only bind checks that all three children
 * exist and then builds the instance.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.design.kit.investment.ProductIszhView;
import com.zalsavel.feature.investment.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentInsuranceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerUsefulButtons;

  @NonNull
  public final ProductIszhView header;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInsuranceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerUsefulButtons, @NonNull ProductIszhView header,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.containerUsefulButtons = containerUsefulButtons;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance_details, parent, false);
    // Attaching after inflation, rather than inside inflate, means the root passed to bind is the
    // inflated view itself, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which id is reported when more than one view is
      // absent.
      id = R.id.container_useful_buttons;
      LinearLayout containerUsefulButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerUsefulButtons == null) {
        break missingId;
      }

      id = R.id.header;
      ProductIszhView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root type is not checked until here: a root of another type passes the child lookups
      // and then throws ClassCastException.
      return new FragmentInsuranceDetailsBinding((ConstraintLayout) rootView,
          containerUsefulButtons, header, toolbar);
    }
    // Example: a layout with container_useful_buttons and header but no toolbar leaves id at
    // R.id.toolbar, and getResourceName turns it into package:id/toolbar text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
