/*
 * Holds typed references to the external-link button, the conditions recycler and the title text
 * of the fragment_travel_privileges_details layout, whose root is a LinearLayout. Each inflate
 * overload inflates that layout and then calls bind. bind checks the three children in a fixed
 * order: the button, then the recycler, then the title. It returns a binding only when all three
 * exist and otherwise throws, naming the first id it could not find. The no-parent overload gives
 * the root no layout params from a parent.
 */
package com.zalsavel.feature.travelprivileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.travelprivileges.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentTravelPrivilegesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonExternalLink;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTravelPrivilegesConditions;

  @NonNull
  public final MaterialTextView textTravelPrivilegesTitle;

  private FragmentTravelPrivilegesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonExternalLink,
      @NonNull ThemedEpoxyRecyclerView recyclerTravelPrivilegesConditions,
      @NonNull MaterialTextView textTravelPrivilegesTitle) {
    this.rootView = rootView;
    this.buttonExternalLink = buttonExternalLink;
    this.recyclerTravelPrivilegesConditions = recyclerTravelPrivilegesConditions;
    this.textTravelPrivilegesTitle = textTravelPrivilegesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelPrivilegesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelPrivilegesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attaching, if asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_travel_privileges_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelPrivilegesDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // The lookup order sets which id is reported when several views are missing: with both the
    // button and the title absent, only R.id.button_external_link is named.
    missingId: {
      id = R.id.button_external_link;
      MaterialButton buttonExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonExternalLink == null) {
        break missingId;
      }

      id = R.id.recycler_travel_privileges_conditions;
      ThemedEpoxyRecyclerView recyclerTravelPrivilegesConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTravelPrivilegesConditions == null) {
        break missingId;
      }

      id = R.id.text_travel_privileges_title;
      MaterialTextView textTravelPrivilegesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTravelPrivilegesTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentTravelPrivilegesDetailsBinding((LinearLayout) rootView, buttonExternalLink,
          recyclerTravelPrivilegesConditions, textTravelPrivilegesTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the
    // exception shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
