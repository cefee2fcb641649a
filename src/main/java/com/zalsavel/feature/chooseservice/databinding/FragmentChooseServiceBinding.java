/*
 * Binds the fragment_choose_service layout to typed fields: the LinearLayout root, the services
 * EpoxyRecyclerView and the Toolbar. Both inflate methods end in bind. bind looks up each required
 * child by id and either returns a binding that holds all three views or throws an error naming
 * the first id it could not find.
 */
package com.zalsavel.feature.chooseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.chooseservice.R;

public final class FragmentChooseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView servicesRecycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView servicesRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.servicesRecycler = servicesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets parent supply
    // layout parameters while the caller decides whether to attach. attachToParent true needs a
    // non-null parent, which is why the one-argument inflate always passes null and false.
    View root = inflater.inflate(R.layout.fragment_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseServiceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.services_recycler;
      EpoxyRecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChooseServiceBinding((LinearLayout) rootView, servicesRecycler, toolbar);
    }
    // Turns the missing integer id back into its resource name, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
