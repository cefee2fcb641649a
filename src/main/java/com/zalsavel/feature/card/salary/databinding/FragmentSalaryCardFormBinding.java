/*
 * Binds the fragment_salary_card_form layout and exposes its submit button, info alert, query
 * input, element list and toolbar as non-null fields next to the ConstraintLayout root. Callers
 * either use an inflate overload, which passes the new view to bind, or call bind on a view they
 * already hold. bind checks the five child IDs in a fixed order and throws on the first one that
 * is missing, so no half-filled binding is built.
 */
package com.zalsavel.feature.card.salary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.components.infoalert.InfoAlertView;
import com.zalsavel.feature.card.salary.R;
import com.zalsavel.uicomponent.input.TextInput;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentSalaryCardFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final InfoAlertView infoAlert;

  @NonNull
  public final TextInput inputQuery;

  @NonNull
  public final ThemedEpoxyRecyclerView listElements;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSalaryCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull InfoAlertView infoAlert,
      @NonNull TextInput inputQuery, @NonNull ThemedEpoxyRecyclerView listElements,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.infoAlert = infoAlert;
    this.inputQuery = inputQuery;
    this.listElements = listElements;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalaryCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches, so the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalaryCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while false leaves attaching
    // to the addView call below; that call needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_salary_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalaryCardFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Views are checked in the order button_submit, info_alert, input_query, list_elements,
    // toolbar; when several are missing, only the first of these is reported.
    missingId: {
      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.info_alert;
      InfoAlertView infoAlert = ViewBindings.findChildViewById(rootView, id);
      if (infoAlert == null) {
        break missingId;
      }

      id = R.id.input_query;
      TextInput inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      id = R.id.list_elements;
      ThemedEpoxyRecyclerView listElements = ViewBindings.findChildViewById(rootView, id);
      if (listElements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentSalaryCardFormBinding((ConstraintLayout) rootView, buttonSubmit, infoAlert,
          inputQuery, listElements, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // "Missing required view with ID: " followed by that name, for example the input_query
    // resource when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
