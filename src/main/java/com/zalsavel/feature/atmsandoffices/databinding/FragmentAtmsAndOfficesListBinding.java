/*
 * Binds the views of the fragment_atms_and_offices_list layout to typed fields. inflate creates
 * the view tree and passes it to bind, which uses the LinearLayout root as container and looks up
 * the error view, the Epoxy list and a spacer view by ID. The first one not found ends binding
 * with an exception naming it; otherwise all fields are non-null.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.atmsandoffices.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentAtmsAndOfficesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final EpoxyRecyclerView listContent;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewElevatedSpace;

  private FragmentAtmsAndOfficesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ErrorView error,
      @NonNull EpoxyRecyclerView listContent, @NonNull View viewElevatedSpace) {
    this.rootView = rootView;
    this.container = container;
    this.error = error;
    this.listContent = listContent;
    this.viewElevatedSpace = viewElevatedSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtmsAndOfficesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmsAndOfficesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if asked, so bind always receives the inflated
    // root; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_atms_and_offices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmsAndOfficesListBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw before any child lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // A null from any lookup breaks out with id still set to that view's ID, skipping the
    // constructor; e.g. if only view_elevated_space is missing, the first two succeed and the
    // message names it.
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.list_content;
      EpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.view_elevated_space;
      View viewElevatedSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewElevatedSpace == null) {
        break missingId;
      }

      return new FragmentAtmsAndOfficesListBinding((LinearLayout) rootView, container, error,
          listContent, viewElevatedSpace);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
