/*
 * Holds typed references to the views of the card limits layout: a ConstraintLayout root with a
 * save button, an EpoxyRecyclerView list and a toolbar. Each inflate overload inflates the layout
 * and passes the root to bind. bind fetches the three children in a fixed order and throws a
 * NullPointerException naming the first one absent, so any returned binding has all fields
 * non-null.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentCardLimitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonSave;

  @NonNull
  public final EpoxyRecyclerView listCardLimits;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCardLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonSave, @NonNull EpoxyRecyclerView listCardLimits,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.listCardLimits = listCardLimits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_card_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run button_save, list_card_limits, toolbar; if only the toolbar is missing, id
      // ends as R.id.toolbar and the message names it.
      id = R.id.button_save;
      ActionButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.list_card_limits;
      EpoxyRecyclerView listCardLimits = ViewBindings.findChildViewById(rootView, id);
      if (listCardLimits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCardLimitsBinding((ConstraintLayout) rootView, buttonSave, listCardLimits,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
