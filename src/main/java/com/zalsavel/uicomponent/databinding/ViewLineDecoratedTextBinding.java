/*
 * Attaches the line-decorated text layout to a caller-supplied parent and exposes its image view
 * and text view. inflate merges the layout into the parent and then binds that parent, so the
 * parent becomes the root. bind looks up image_view before text_view and builds the binding only
 * when both exist. A missing child is reported by a NullPointerException carrying that child's
 * resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewLineDecoratedTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ViewLineDecoratedTextBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineDecoratedTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard for Java callers, since @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload adds the inflated views to parent, which is why parent is
    // passed to bind.
    inflater.inflate(R.layout.view_line_decorated_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLineDecoratedTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view;
      // findChildViewById searches only below rootView, so the root itself can never satisfy this
      // id.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewLineDecoratedTextBinding((View) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
