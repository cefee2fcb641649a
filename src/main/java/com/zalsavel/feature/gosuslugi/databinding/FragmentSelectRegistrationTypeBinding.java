/*
 * Binds the registration type selection layout, which holds a confirm button, a register button, a
 * logo image and a toolbar. inflate turns the layout resource into views and passes the root to
 * bind; bind looks up the four children under that root and builds the binding only once all of
 * them are present. Callers that already have an inflated root can call bind directly and skip
 * inflation. The children are then reached through the public final fields and the root through
 * getRoot.
 */
package com.zalsavel.feature.gosuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.gosuslugi.R;

public final class FragmentSelectRegistrationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, once all four children are known to be non-null.
   */
  private FragmentSelectRegistrationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialButton buttonRegister,
      @NonNull ImageView imageLogo, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonRegister = buttonRegister;
    this.imageLogo = imageLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegistrationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is left unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegistrationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params while attaching stays false; attaching happens in
    // the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_registration_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegistrationTypeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is confirm button, register button, logo, toolbar; with several children
      // absent, the error names the earliest in this order.
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_register;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentSelectRegistrationTypeBinding((ConstraintLayout) rootView, buttonConfirm,
          buttonRegister, imageLogo, toolbar);
    }
    // Only a break gets here, so id is the last one assigned, which is the missing child's ID,
    // e.g. R.id.image_logo when both buttons were found; its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
