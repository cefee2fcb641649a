/*
 * Binds the minimum-amount step of opening a deposit: a CoordinatorLayout root with a
 * ThemedEpoxyRecyclerView, a MaterialButton and a TextView. Both inflate overloads create the tree
 * from the layout resource and delegate to bind. bind resolves each child by ID in a fixed order
 * and returns a holder only when all three are found. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentOpenDepositMinAmountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView contentView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView textDescription;

  private FragmentOpenDepositMinAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThemedEpoxyRecyclerView contentView, @NonNull MaterialButton continueButton,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.continueButton = continueButton;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDepositMinAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDepositMinAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only; a true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_open_deposit_min_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDepositMinAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just searched; e.g. a layout lacking continue_button breaks there, and
    // text_description is never looked up.
    missingId: {
      id = R.id.content_view;
      ThemedEpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // The view under continue_button must be a MaterialButton or subclass; another class throws
      // ClassCastException on assignment rather than breaking out.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentOpenDepositMinAmountBinding((CoordinatorLayout) rootView, contentView,
          continueButton, textDescription);
    }
    // getResourceName turns the numeric ID into its package-qualified name, e.g. one ending in
    // id/text_description, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
