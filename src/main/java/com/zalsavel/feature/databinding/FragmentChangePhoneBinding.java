/*
 * Binds the fragment_change_phone layout, with a ConstraintLayout as root, to typed fields for a
 * change-phone button, an icon, an information text, a custom TextInput for the phone number and a
 * toolbar. inflate turns the layout resource into views and passes the root to bind. bind resolves
 * each field by ID and only then calls the private constructor. Because the constructor is
 * private, bind is the single place a binding is created, and a failed lookup ends in a
 * NullPointerException rather than a partly filled object.
 */
package com.zalsavel.feature.databinding;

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
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChangePhone;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textInformation;

  /**
   * Typed as the app's own TextInput component. If the view under text_input_phone is of another
   * class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInput textInputPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChangePhone, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textInformation, @NonNull TextInput textInputPhone,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonChangePhone = buttonChangePhone;
    this.imageIcon = imageIcon;
    this.textInformation = textInformation;
    this.textInputPhone = textInputPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means bind always receives the layout
    // root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.button_change_phone;
      MaterialButton buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhone == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_information;
      MaterialTextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInput textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new FragmentChangePhoneBinding((ConstraintLayout) rootView, buttonChangePhone,
          imageIcon, textInformation, textInputPhone, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
