/*
 * Binding for item_design_kit_demo, a FrameLayout root wrapping one ThemedEpoxyRecyclerView named
 * recycler. inflate creates and optionally attaches the root, then bind checks that the recycler
 * is present before building the binding.
 */
package com.zalsavel.design.kit.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.design.kit.demo.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class ItemDesignKitDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView recycler;

  private ItemDesignKitDemoBinding(@NonNull FrameLayout rootView,
      @NonNull ThemedEpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignKitDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignKitDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under attachToParent's control; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_design_kit_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignKitDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only R.id.recycler is looked up, so a break here means that view is absent beneath the root.
    missingId: {
      id = R.id.recycler;
      ThemedEpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemDesignKitDemoBinding((FrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
