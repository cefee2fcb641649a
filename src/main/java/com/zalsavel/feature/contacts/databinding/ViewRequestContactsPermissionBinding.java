/*
 * Binds the contacts-permission request layout, a LinearLayout root holding one text view used as
 * the request button. The inflate overloads inflate it unattached, optionally add it to a parent
 * and call bind. bind either finds the button by id and builds the binding, or throws naming that
 * id.
 */
package com.zalsavel.feature.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.contacts.R;

public final class ViewRequestContactsPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialTextView buttonRequestPermission;

  private ViewRequestContactsPermissionBinding(@NonNull LinearLayout root,
      @NonNull MaterialTextView buttonRequestPermission) {
    this.root = root;
    this.buttonRequestPermission = buttonRequestPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRequestContactsPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument overload has no parent, so the root gets no parent layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestContactsPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the attachToParent flag is honoured by addView afterwards, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.view_request_contacts_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestContactsPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.button_request_permission;
      MaterialTextView buttonRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestPermission == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button lookup succeeds.
      return new ViewRequestContactsPermissionBinding((LinearLayout) rootView,
          buttonRequestPermission);
    }
    // With a single lookup, the only way here is a missing button_request_permission, whose
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
