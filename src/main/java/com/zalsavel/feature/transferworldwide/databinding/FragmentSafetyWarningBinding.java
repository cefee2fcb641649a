/*
 * Gives typed access to the safety warning screen: a Toolbar and the warning TextView under a
 * LinearLayout root. Whether a caller inflates a new view or binds an existing one, construction
 * goes through bind, which requires both children to exist.
 */
package com.zalsavel.feature.transferworldwide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.zalsavel.feature.transferworldwide.R;

/**
 * View binding for fragment_safety_warning.
 */
public final class FragmentSafetyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView safetyWarning;

  private FragmentSafetyWarningBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView safetyWarning) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.safetyWarning = safetyWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching the view. The addView below does that only when
    // asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safety_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing child. A break jumps to the code after
    // the block, with id set to the view that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.safety_warning;
      TextView safetyWarning = ViewBindings.findChildViewById(rootView, id);
      if (safetyWarning == null) {
        break missingId;
      }

      return new FragmentSafetyWarningBinding((LinearLayout) rootView, toolbar, safetyWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name. For example, the name ends in
    // id/safety_warning when that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
