/*
 * Wraps the exchange-rates screen layout, whose root is a ConstraintLayout, and exposes its
 * content recycler, skeleton placeholder and toolbar as typed fields. Both inflate overloads end
 * in bind, and callers holding an already inflated root can call bind directly. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so a
 * successfully built binding never has null views.
 */
package com.zalsavel.feature.exchangerates.databinding;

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
import com.zalsavel.feature.exchangerates.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class FragmentExchangeRatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewContent;

  @NonNull
  public final SkeletonView skeleton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentExchangeRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerViewContent, @NonNull SkeletonView skeleton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.skeleton = skeleton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_exchange_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; for
    // example, if the toolbar is absent, id equals R.id.toolbar when the message is built.
    missingId: {
      id = R.id.recycler_view_content;
      EpoxyRecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; binding any other view type
      // throws ClassCastException.
      return new FragmentExchangeRatesBinding((ConstraintLayout) rootView, recyclerViewContent,
          skeleton, toolbar);
    }
    // getResourceName turns the numeric id into its resource name so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
