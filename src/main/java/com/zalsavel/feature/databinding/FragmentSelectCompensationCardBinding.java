/*
 * Binds the compensation card picker layout, a LinearLayout whose single required child is the
 * EpoxyRecyclerView recyclerCompensationCards. inflate creates the tree and bind looks that list
 * up by id, returning a binding only if it is found and throwing with its resource name otherwise.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.R;

public final class FragmentSelectCompensationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerCompensationCards;

  private FragmentSelectCompensationCardBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recyclerCompensationCards) {
    this.rootView = rootView;
    this.recyclerCompensationCards = recyclerCompensationCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCompensationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCompensationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters
    // without adding it; addView below does that only on request.
    View root = inflater.inflate(R.layout.fragment_select_compensation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCompensationCardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the exception can only name recycler_compensation_cards.
    missingId: {
      id = R.id.recycler_compensation_cards;
      EpoxyRecyclerView recyclerCompensationCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompensationCards == null) {
        break missingId;
      }

      // The unchecked cast requires the root of the layout to be a LinearLayout.
      return new FragmentSelectCompensationCardBinding((LinearLayout) rootView, recyclerCompensationCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
