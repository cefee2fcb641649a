/*
 * Gives typed access to the views of the restructuring screen layout: an action button, a divider,
 * an error view, a progress view, two texts and a toolbar. The inflate overloads inflate the
 * layout and pass the tree to bind, which can also be called on an existing tree. bind resolves
 * seven children by id in a fixed order and throws with the name of the first id it cannot find,
 * so every field of a returned instance is non-null. The fields are final and set once.
 */
package com.zalsavel.feature.offers.databinding;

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
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class FragmentRestructuringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CustomProgressView progressRestructuring;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textPage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so each instance comes from bind after all seven lookups have succeeded.
   */
  private FragmentRestructuringBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull View divider, @NonNull ErrorView errorView,
      @NonNull CustomProgressView progressRestructuring, @NonNull MaterialTextView textMessage,
      @NonNull MaterialTextView textPage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.divider = divider;
    this.errorView = errorView;
    this.progressRestructuring = progressRestructuring;
    this.textMessage = textMessage;
    this.textPage = textPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestructuringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestructuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that the inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_restructuring, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent, so it then must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestructuringBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // When several views are missing only the first is reported: with both divider and toolbar
    // absent, id holds R.id.divider when the block exits.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // This layout's progress view is looked up as progress_restructuring, while the refinance
      // bindings use progress_refinance.
      id = R.id.progress_restructuring;
      CustomProgressView progressRestructuring = ViewBindings.findChildViewById(rootView, id);
      if (progressRestructuring == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_page;
      MaterialTextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentRestructuringBinding((ConstraintLayout) rootView, buttonAction, divider,
          errorView, progressRestructuring, textMessage, textPage, toolbar);
    }
    // Only reached by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
