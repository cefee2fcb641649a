/*
 * Binds the cardholder name entry layout, giving typed access to its next button, its name input
 * and its toolbar under a LinearLayout root. Both inflate overloads end in bind, so a returned
 * holder has all three views. A layout that lacks any of them fails with a NullPointerException
 * naming the first absent ID.
 */
package com.zalsavel.feature.cardreissue.databinding;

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
import com.zalsavel.feature.cardreissue.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentCardholderNameEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * If the view with this ID belongs to another class, the assignment in bind throws
   * ClassCastException instead of treating the view as missing.
   */
  @NonNull
  public final TextInput editCardholderName;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardholderNameEnterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInput editCardholderName,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editCardholderName = editCardholderName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardholderNameEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardholderNameEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardholder_name_enter, parent, false);
    // Attaching to a null parent throws NullPointerException, so callers that pass true must also
    // pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardholderNameEnterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookup order is button_next, then edit_cardholder_name, then toolbar; only the first absent
    // ID in that order is reported.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_cardholder_name;
      TextInput editCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (editCardholderName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCardholderNameEnterBinding((LinearLayout) rootView, buttonNext,
          editCardholderName, toolbar);
    }
    // The message joins the fixed prefix with the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
