/*
 * Binds the view_custom_progress_with_text layout: a LinearLayout root holding a
 * CustomProgressView with id progress and a SpecialInfoElement with id text. bind looks both up by
 * id and throws a NullPointerException naming the missing id, and inflate creates the layout
 * before delegating to bind.
 */
package com.zalsavel.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.legacy.R;
import com.zalsavel.legacy.ui.view.CustomProgressView;
import com.zalsavel.legacy.ui.view.bankproduct.SpecialInfoElement;

public final class ViewCustomProgressWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView progress;

  @NonNull
  public final SpecialInfoElement text;

  private ViewCustomProgressWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progress, @NonNull SpecialInfoElement text) {
    this.rootView = rootView;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomProgressWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomProgressWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when requested, so the binding always wraps the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_progress_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomProgressWithTextBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // progress is looked up before text, so if both are missing only progress is named in the
    // exception.
    missingId: {
      id = R.id.progress;
      CustomProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      SpecialInfoElement text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both children are found; any other root type throws
      // ClassCastException.
      return new ViewCustomProgressWithTextBinding((LinearLayout) rootView, progress, text);
    }
    // The resource name of whichever id was being looked up when the break happened becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
