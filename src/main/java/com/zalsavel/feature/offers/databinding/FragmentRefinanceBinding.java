/*
 * Gives typed access to the views of the refinance screen layout. A caller gets an instance from
 * one of the inflate overloads, which inflate the layout and pass the new tree to bind, or by
 * calling bind on a tree it already holds. bind looks up each required child by id in a fixed
 * order and throws an exception naming the first id it cannot find, so an instance exists only
 * once the root and all eleven children are resolved. The fields are final, are set once in the
 * private constructor, and are the only state.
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
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentRefinanceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHead;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CustomProgressView progressRefinance;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textPage;

  @NonNull
  public final MaterialTextView textParamsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each of
   * these arguments.
   */
  private FragmentRefinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull View divider, @NonNull View dividerHead,
      @NonNull View dividerTwo, @NonNull ErrorView errorView,
      @NonNull CustomProgressView progressRefinance, @NonNull ThemedEpoxyRecyclerView recyclerView,
      @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textPage,
      @NonNull MaterialTextView textParamsTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.divider = divider;
    this.dividerHead = dividerHead;
    this.dividerTwo = dividerTwo;
    this.errorView = errorView;
    this.progressRefinance = progressRefinance;
    this.recyclerView = recyclerView;
    this.textMessage = textMessage;
    this.textPage = textPage;
    this.textParamsTitle = textParamsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from the parent without
    // attaching the view, so bind always runs on the root itself rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_refinance, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is then dereferenced, so a caller
      // passing true must supply a parent despite its @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefinanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the failed lookup. For
    // example, if button_action is found but divider is not, id holds R.id.divider and the nine
    // later lookups never run.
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

      id = R.id.divider_head;
      View dividerHead = ViewBindings.findChildViewById(rootView, id);
      if (dividerHead == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_refinance;
      CustomProgressView progressRefinance = ViewBindings.findChildViewById(rootView, id);
      if (progressRefinance == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ThemedEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.text_params_title;
      MaterialTextView textParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textParamsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after every lookup has succeeded.
      return new FragmentRefinanceBinding((ConstraintLayout) rootView, buttonAction, divider,
          dividerHead, dividerTwo, errorView, progressRefinance, recyclerView, textMessage,
          textPage, textParamsTitle, toolbar);
    }
    // Turns the numeric id into its resource name so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
