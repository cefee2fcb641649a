/*
 * Gives typed access to the fragment_accumulate_rename layout: a ConstraintLayout root holding a
 * divider, a toolbar, an EditText and a MaterialButton. Both inflate overloads end in bind, which
 * checks the four children in a fixed order. The binding is built only when all four are found;
 * otherwise bind throws with the name of the first missing id. The fields are final and set once,
 * so a binding describes one view tree for its whole life.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.accumulation.R;

public final class FragmentAccumulateRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton renameBankProductButton;

  @NonNull
  public final EditText renameBankProductInput;

  @NonNull
  public final MaterialToolbar renameBankProductToolbar;

  private FragmentAccumulateRenameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialButton renameBankProductButton,
      @NonNull EditText renameBankProductInput,
      @NonNull MaterialToolbar renameBankProductToolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.renameBankProductButton = renameBankProductButton;
    this.renameBankProductInput = renameBankProductInput;
    this.renameBankProductToolbar = renameBankProductToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccumulateRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller places the returned root itself; no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccumulateRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_accumulate_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccumulateRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error: when several views are absent, the message names
      // whichever comes first in this sequence.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rename_bank_product_button;
      MaterialButton renameBankProductButton = ViewBindings.findChildViewById(rootView, id);
      if (renameBankProductButton == null) {
        break missingId;
      }

      id = R.id.rename_bank_product_input;
      EditText renameBankProductInput = ViewBindings.findChildViewById(rootView, id);
      if (renameBankProductInput == null) {
        break missingId;
      }

      id = R.id.rename_bank_product_toolbar;
      MaterialToolbar renameBankProductToolbar = ViewBindings.findChildViewById(rootView, id);
      if (renameBankProductToolbar == null) {
        break missingId;
      }

      // A ClassCastException results if the layout root is not a ConstraintLayout.
      return new FragmentAccumulateRenameBinding((ConstraintLayout) rootView, divider,
          renameBankProductButton, renameBankProductInput, renameBankProductToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
