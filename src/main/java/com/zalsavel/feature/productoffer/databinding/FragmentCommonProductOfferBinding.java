/*
 * Binds the fragment_common_product_offer layout, whose ConstraintLayout root holds an Epoxy list
 * and a toolbar. inflate creates the view tree and hands it to bind, which finds both children by
 * id and returns an immutable holder. If either child is absent, it throws instead of returning a
 * partial holder.
 */
package com.zalsavel.feature.productoffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.productoffer.R;

public final class FragmentCommonProductOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCommonProductOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contentView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the view is added
    // by hand only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_product_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonProductOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommonProductOfferBinding((ConstraintLayout) rootView, contentView,
          toolbar);
    }
    // Only the first missing view is reported; getResourceName turns the int id into
    // package:type/entry text, so a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
