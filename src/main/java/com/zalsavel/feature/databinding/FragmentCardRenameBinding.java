/*
 * Gives typed access to the three views of the card rename layout: a button, an EditText input and
 * a toolbar, all under a ConstraintLayout root. inflate passes the inflated root to bind. bind
 * confirms that each id exists before building the instance, and throws, naming the first missing
 * id, otherwise.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;

public final class FragmentCardRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton renameCardButton;

  /**
   * The only view in this binding typed as an EditText, so it is the one that accepts typed user
   * text.
   */
  @NonNull
  public final EditText renameCardInput;

  @NonNull
  public final MaterialToolbar renameCardToolbar;

  private FragmentCardRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton renameCardButton, @NonNull EditText renameCardInput,
      @NonNull MaterialToolbar renameCardToolbar) {
    this.rootView = rootView;
    this.renameCardButton = renameCardButton;
    this.renameCardInput = renameCardInput;
    this.renameCardToolbar = renameCardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by addView only when attachToParent is true, and in that case parent must
   * not be null.
   */
  @NonNull
  public static FragmentCardRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, the input and the toolbar in that order. If the input is missing, id
   * holds R.id.rename_card_input at the break, and the toolbar is never checked.
   */
  @NonNull
  public static FragmentCardRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rename_card_button;
      MaterialButton renameCardButton = ViewBindings.findChildViewById(rootView, id);
      if (renameCardButton == null) {
        break missingId;
      }

      id = R.id.rename_card_input;
      EditText renameCardInput = ViewBindings.findChildViewById(rootView, id);
      if (renameCardInput == null) {
        break missingId;
      }

      id = R.id.rename_card_toolbar;
      MaterialToolbar renameCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (renameCardToolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCardRenameBinding((ConstraintLayout) rootView, renameCardButton,
          renameCardInput, renameCardToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
