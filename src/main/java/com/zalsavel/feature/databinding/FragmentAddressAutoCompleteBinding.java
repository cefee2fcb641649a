/*
 * Holds typed references to the five child views of the fragment_address_auto_complete layout: a
 * save button, a query input, an invalid-address warning view, an options list and a toolbar. The
 * inflate overloads produce the root view and pass it to bind. bind searches for each required id
 * in turn and either returns a fully populated instance or throws. Callers therefore get either
 * all five views or none, and all fields are fixed at construction.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.feature.cardorderv2.common.presentation.view.InvalidAddressWarningView;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentAddressAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInput editQuery;

  @NonNull
  public final InvalidAddressWarningView invalidAddressWarning;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and reached only from bind, which guarantees every argument is non-null.
   */
  private FragmentAddressAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInput editQuery,
      @NonNull InvalidAddressWarningView invalidAddressWarning,
      @NonNull RecyclerView optionsList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editQuery = editQuery;
    this.invalidAddressWarning = invalidAddressWarning;
    this.optionsList = optionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when requested, is done by the addView call
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_address_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is named in the error if that view is missing.
    int id;
    // The block is left early on the first missing view, so later views are not searched. If
    // invalid_address_warning is absent, button_save and edit_query are found, options_list and
    // toolbar are skipped, and id still points at invalid_address_warning for the error.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_query;
      TextInput editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.invalid_address_warning;
      // Finding the id is not enough: the found view is also cast to InvalidAddressWarningView, so
      // a view of another class under this id throws ClassCastException.
      InvalidAddressWarningView invalidAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (invalidAddressWarning == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root must itself be a ConstraintLayout for this cast
      // to pass.
      return new FragmentAddressAutoCompleteBinding((ConstraintLayout) rootView, buttonSave,
          editQuery, invalidAddressWarning, optionsList, toolbar);
    }
    // Converts the failing numeric id into its resource name, so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
