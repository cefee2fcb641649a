/*
 * Holds typed references to the return container and the Epoxy list of the
 * fragment_contract_signing_successful layout, whose root is a LinearLayout. inflate creates the
 * view tree and hands its root to bind, which checks for both children and either builds the
 * binding or throws.
 */
package com.zalsavel.feature.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.contract.R;

/** The views of fragment_contract_signing_successful that the code reads. */
public final class FragmentContractSigningSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout returnContainer;

  @NonNull
  public final EpoxyRecyclerView list;

  private FragmentContractSigningSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout returnContainer, @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.returnContainer = returnContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSigningSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and receives no layout parameters from a
    // container, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSigningSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_signing_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSigningSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // If return_container is found but list is not, id is left as R.id.list and the exception
    // message ends with the resource name for id/list.
    missingId: {
      id = R.id.return_container;
      FrameLayout returnContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnContainer == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new FragmentContractSigningSuccessfulBinding((LinearLayout) rootView, returnContainer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
