/*
 * Binds the user email layout, whose root is a ScrollView rather than a ConstraintLayout, to typed
 * fields for the save button, the email text input and the toolbar. inflate creates the tree and
 * passes its root to bind, which finds the three children in order and throws on the first one
 * missing, so a returned binding has all three fields non-null.
 */
package com.zalsavel.feature.useremail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.useremail.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentUserEmailBinding implements ViewBinding {

  @NonNull private final ScrollView rootScrollView;

  @NonNull public final MaterialButton buttonSave;

  @NonNull public final TextInput inputEmail;

  @NonNull public final MaterialToolbar toolbar;

  private FragmentUserEmailBinding(
      @NonNull ScrollView rootScrollView,
      @NonNull MaterialButton buttonSave,
      @NonNull TextInput inputEmail,
      @NonNull MaterialToolbar toolbar) {
    this.rootScrollView = rootScrollView;
    this.buttonSave = buttonSave;
    this.inputEmail = inputEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentUserEmailBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing child; only a
    // full pass reaches the return inside.
    missingId:
    {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(view, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInput inputEmail = ViewBindings.findChildViewById(view, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView; a different root type fails this cast even when all three
      // children exist.
      return new FragmentUserEmailBinding((ScrollView) view, buttonSave, inputEmail, toolbar);
    }
    // For example, if only the email input is missing, the first lookup succeeds, id is
    // R.id.input_email at the break, and the message names that resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating keeps the inflated root, not the parent, as the
    // view passed to bind.
    View root = inflater.inflate(R.layout.fragment_user_email, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
