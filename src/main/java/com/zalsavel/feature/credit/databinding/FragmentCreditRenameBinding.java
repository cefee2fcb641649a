/*
 * Holds the toolbar, text input and button of fragment_credit_rename, rooted in a LinearLayout.
 * The inflate overloads build the view tree and defer to bind, which resolves each required view
 * in turn and fails fast on the first one that is not present.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalsavel.feature.credit.R;

/**
 * Binding for fragment_credit_rename.
 */
public final class FragmentCreditRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText renameCreditInput;

  @NonNull
  public final MaterialButton renameCreditButton;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field is set for the life of the binding.
   */
  private FragmentCreditRenameBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText renameCreditInput, @NonNull MaterialButton renameCreditButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.renameCreditInput = renameCreditInput;
    this.renameCreditButton = renameCreditButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment, if requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_credit_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run toolbar, rename_credit_input, then rename_credit_button. A layout with the
    // toolbar and button but no input stops at the second check, so the exception names
    // id/rename_credit_input and the button is never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rename_credit_input;
      TextInputEditText renameCreditInput = ViewBindings.findChildViewById(rootView, id);
      if (renameCreditInput == null) {
        break missingId;
      }

      id = R.id.rename_credit_button;
      MaterialButton renameCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (renameCreditButton == null) {
        break missingId;
      }

      return new FragmentCreditRenameBinding((LinearLayout) rootView, toolbar, renameCreditInput, renameCreditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name rather than
    // returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
