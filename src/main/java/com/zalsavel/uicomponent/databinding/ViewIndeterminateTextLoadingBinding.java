/*
 * Attaches the indeterminate text loading layout to a caller-supplied parent and exposes its
 * progress bar. inflate adds the layout's children directly into the parent and then binds that
 * parent, so getRoot returns the caller's own view group. bind needs a view that holds a progress
 * child, and throws a NullPointerException naming the id when it does not.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewIndeterminateTextLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  private ViewIndeterminateTextLoadingBinding(@NonNull View rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndeterminateTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflate, because a null root would leave nothing for bind
    // to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to this inflate overload attaches the children to parent, so parent
    // is what bind searches.
    inflater.inflate(R.layout.view_indeterminate_text_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIndeterminateTextLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ViewIndeterminateTextLoadingBinding((View) rootView, progress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
