/*
 * Binds the fragment_metal_rename layout: a divider, a button, a text input and a toolbar are
 * looked up under a ConstraintLayout root and held in public final fields. inflate builds the tree
 * and hands it to bind. bind either returns a complete binding or throws, naming the first missing
 * view in the order divider, button, input, toolbar.
 */
package com.zalsavel.feature.metalaccount.databinding;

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
import com.zalsavel.feature.metalaccount.R;

public final class FragmentMetalRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton renameBankProductButton;

  @NonNull
  public final EditText renameBankProductInput;

  @NonNull
  public final MaterialToolbar renameBankProductToolbar;

  /**
   * Private, so every instance has passed through bind's null checks.
   */
  private FragmentMetalRenameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialButton renameBankProductButton, @NonNull EditText renameBankProductInput,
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
  public static FragmentMetalRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens afterwards through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_metal_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView is cast to ConstraintLayout, so any other root
   * type fails with ClassCastException once all four lookups succeed.
   */
  @NonNull
  public static FragmentMetalRenameBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report which view was absent.
    int id;
    missingId: {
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

      return new FragmentMetalRenameBinding((ConstraintLayout) rootView, divider,
          renameBankProductButton, renameBankProductInput, renameBankProductToolbar);
    }
    // Reached only through a break; the resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
