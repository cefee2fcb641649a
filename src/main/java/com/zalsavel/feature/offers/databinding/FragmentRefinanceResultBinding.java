/*
 * Gives typed access to the views of the refinance result layout: an icon, a title, an error card
 * with its message and a back-to-selection control. Instances come from inflate, which inflates
 * the layout and passes the tree to bind, or from bind on an existing tree. bind resolves six
 * children by id in a fixed order, takes the root itself as container, and throws with the name of
 * the first missing id.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class FragmentRefinanceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialTextView backToSelection;

  /**
   * The same object as rootView, because bind fills it from the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View containerBackToSelection;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final MaterialTextView errorMessageView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, whose checks guarantee these arguments are
   * non-null.
   */
  private FragmentRefinanceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull MaterialTextView backToSelection,
      @NonNull ConstraintLayout container, @NonNull View containerBackToSelection,
      @NonNull CardView containerError, @NonNull MaterialTextView errorMessageView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backToSelection = backToSelection;
    this.container = container;
    this.containerBackToSelection = containerBackToSelection;
    this.containerError = containerError;
    this.errorMessageView = errorMessageView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefinanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefinanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; the attach step follows, and bind
    // receives the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_refinance_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefinanceResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // Order matters only on failure: with both back_icon and text_title missing, id holds
    // R.id.back_icon when the block exits, and the later lookups are skipped.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_to_selection;
      MaterialTextView backToSelection = ViewBindings.findChildViewById(rootView, id);
      if (backToSelection == null) {
        break missingId;
      }

      // Runs after two lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // before the remaining four are tried.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_back_to_selection;
      View containerBackToSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerBackToSelection == null) {
        break missingId;
      }

      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      MaterialTextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast again here; rootView and container refer to one view.
      return new FragmentRefinanceResultBinding((ConstraintLayout) rootView, backIcon,
          backToSelection, container, containerBackToSelection, containerError, errorMessageView,
          imageIcon, textTitle);
    }
    // getResourceName gives the full resource name for the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
