/*
 * Binds the fragment_thanks layout to typed fields: the ConstraintLayout root and six child views,
 * among them the employee code input, the thank button, a swipe-refresh layout and the toolbar.
 * Both inflate overloads funnel into bind, which looks each child up by id in a fixed order and
 * stops at the first that is absent. A missing child raises NullPointerException naming its
 * resource, so a binding either has every field set or is never created. Callers must keep the
 * layout's ids and view types in step with these fields.
 */
package com.zalsavel.feature.thanks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.thanks.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView employeeCodeHint;

  @NonNull
  public final TextInput employeeCodeTextInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButton thankEmployeeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialTextView employeeCodeHint,
      @NonNull TextInput employeeCodeTextInput, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialButton thankEmployeeButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.employeeCodeHint = employeeCodeHint;
    this.employeeCodeTextInput = employeeCodeTextInput;
    this.swipeRefresh = swipeRefresh;
    this.thankEmployeeButton = thankEmployeeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below
    // so that bind always sees the detached root. When attachToParent is true the parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThanksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.coordinator;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, so
      // the root never matches a child id.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.employee_code_hint;
      MaterialTextView employeeCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (employeeCodeHint == null) {
        break missingId;
      }

      id = R.id.employee_code_text_input;
      TextInput employeeCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (employeeCodeTextInput == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.thank_employee_button;
      MaterialButton thankEmployeeButton = ViewBindings.findChildViewById(rootView, id);
      if (thankEmployeeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all six lookups succeeded.
      return new FragmentThanksBinding((ConstraintLayout) rootView, coordinator, employeeCodeHint,
          employeeCodeTextInput, swipeRefresh, thankEmployeeButton, toolbar);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if every view but the toolbar is found, it reads Missing required view with ID: followed by
    // the package and id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
