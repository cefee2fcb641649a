/*
 * Binds the layout shown when card reissue is unavailable in the app, exposing its offices button
 * and its toolbar over a LinearLayout root. inflate creates the view tree and delegates to bind,
 * which either returns a holder with both views set or throws, naming the first missing ID.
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

public final class FragmentCardReissueUnavailableInAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonShowOffices;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardReissueUnavailableInAppBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonShowOffices, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonShowOffices = buttonShowOffices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardReissueUnavailableInAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReissueUnavailableInAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters and the inflater never attaches; attaching happens
    // below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_card_reissue_unavailable_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReissueUnavailableInAppBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Checks buttonShowOffices before toolbar, so when both are missing the message names
    // button_show_offices.
    missingId: {
      id = R.id.button_show_offices;
      MaterialButton buttonShowOffices = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowOffices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCardReissueUnavailableInAppBinding((LinearLayout) rootView,
          buttonShowOffices, toolbar);
    }
    // At this point id holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
