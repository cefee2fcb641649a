/*
 * Gives typed access to the main loyalty screen, a LinearLayout root holding an Epoxy list and a
 * toolbar. Both inflate overloads pass the inflated root to bind, which looks up each child by id.
 * bind returns a full binding or throws with the name of the first one absent.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyalty.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView listElements;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, so both exposed views are guaranteed non-null.
   */
  private FragmentLoyaltyBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedEpoxyRecyclerView listElements, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listElements = listElements;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards attaches exactly once; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // list_elements is checked before toolbar, so if both are missing the message names
    // list_elements.
    missingId: {
      id = R.id.list_elements;
      ThemedEpoxyRecyclerView listElements = ViewBindings.findChildViewById(rootView, id);
      if (listElements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentLoyaltyBinding((LinearLayout) rootView, listElements, toolbar);
    }
    // getResourceName maps the failing int id back to its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
