/*
 * Binds the PIN entry layout: a ConstraintLayout root with a custom keyboard, a PIN code view, two
 * text views and a toolbar. Callers either inflate through the overloads or call bind on an
 * existing view. Both inflate overloads route through bind, which verifies the five children in
 * order and throws NullPointerException naming the first missing id. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.feature.pin.PinCodeView;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class FragmentPinEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final PinCodeView pinCodeView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPinEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardView keyboard, @NonNull PinCodeView pinCodeView,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.pinCodeView = pinCodeView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag is handled by addView below so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_pin_enter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinEnterBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order, keyboard first, so when several children are absent the
      // error names only the first one found missing.
      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pin_code_view;
      PinCodeView pinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentPinEnterBinding((ConstraintLayout) rootView, keyboard, pinCodeView,
          textDescription, textTitle, toolbar);
    }
    // Turns the id left at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
