/*
 * Binds the profile intro layout: a got-it MaterialButton plus title and description
 * MaterialTextViews under a LinearLayout root. The one-argument inflate passes a null parent
 * without attaching, and the three-argument one may attach. Both end in bind, which looks up the
 * three ids in order and throws a NullPointerException with the resource name of the first absent
 * one.
 */
package com.zalsavel.feature.intro.databinding;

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
import com.zalsavel.feature.intro.R;

/**
 * Every field is final and set once in the private constructor, and bind calls that constructor
 * only after all lookups succeed, so a binding never holds a null view.
 */
public final class FragmentProfileIntrosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonGotIt;

  @NonNull
  public final MaterialTextView textIntroDescription;

  @NonNull
  public final MaterialTextView textIntroTitle;

  private FragmentProfileIntrosBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonGotIt, @NonNull MaterialTextView textIntroDescription, @NonNull MaterialTextView textIntroTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.textIntroDescription = textIntroDescription;
    this.textIntroTitle = textIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileIntrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout parameters; attachToParent true makes
    // addView run and so requires a parent.
    View root = inflater.inflate(R.layout.fragment_profile_intros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileIntrosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, description, then title. If both texts are missing, the message names
    // text_intro_description, the first one reached.
    missingId: {
      id = R.id.button_got_it;
      MaterialButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.text_intro_description;
      MaterialTextView textIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (textIntroDescription == null) {
        break missingId;
      }

      id = R.id.text_intro_title;
      MaterialTextView textIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; anything else throws here even after all three lookups
      // succeeded.
      return new FragmentProfileIntrosBinding((LinearLayout) rootView, buttonGotIt, textIntroDescription, textIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
