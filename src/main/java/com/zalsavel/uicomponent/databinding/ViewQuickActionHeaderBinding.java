/*
 * Wraps the quick action header layout, whose root view is itself the title TextView. For that
 * reason the binding stores the same object in both rootView and textTitle. The inflate overloads
 * create the layout and hand its root to bind, which only checks for null and casts.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;

public final class ViewQuickActionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private ViewQuickActionHeaderBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to fit layout params to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and addView below attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quick_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickActionHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check is needed, since no id lookup runs that would fail with a named id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by id, because the root is the title. The cast throws ClassCastException
    // for a root of any other type.
    TextView textTitle = (TextView) rootView;

    return new ViewQuickActionHeaderBinding((TextView) rootView, textTitle);
  }
}
