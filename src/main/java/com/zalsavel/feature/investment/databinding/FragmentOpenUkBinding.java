/*
 * Inflates the fragment_open_uk layout and exposes four required views as final fields: an action
 * button, an Epoxy list, a frame and a toolbar. The two inflate overloads differ only in parent
 * handling, and both hand the new root to bind. bind resolves every view by id before constructing
 * the binding, so a binding never exists with a missing view. It throws as soon as one lookup
 * fails.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentOpenUkBinding implements ViewBinding {
  /**
   * The root is reached through getRoot. bind stores the view it was given here, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonNext;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOpenUkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonNext, @NonNull EpoxyRecyclerView contentView,
      @NonNull FrameLayout frameButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.frameButton = frameButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenUkBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches nothing and supplies no parent for layout params, leaving placement
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenUkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root can be returned before it is added. When attachToParent
    // is true, addView then dereferences parent, which therefore must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_open_uk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenUkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw. The variable id always names the lookup that failed.
    missingId: {
      id = R.id.button_next;
      ActionButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frame_button;
      FrameLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull fields. The root must be a
      // ConstraintLayout or this cast throws.
      return new FragmentOpenUkBinding((ConstraintLayout) rootView, buttonNext, contentView,
          frameButton, toolbar);
    }
    // Trace: with content_view missing, only button_next has been found when the block breaks. id
    // is then R.id.content_view, and getResourceName turns it into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
