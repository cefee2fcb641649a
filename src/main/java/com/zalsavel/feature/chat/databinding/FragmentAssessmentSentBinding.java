/*
 * Binds the fragment_assessment_sent layout, whose whole content is a single TextView, so the
 * binding holds just that root and has no children to look up.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.chat.R;

public final class FragmentAssessmentSentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentAssessmentSentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assessment_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentSentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check bind makes is on rootView itself, throwing a
    // NullPointerException named rootView when it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast fails.
    return new FragmentAssessmentSentBinding((TextView) rootView);
  }
}
