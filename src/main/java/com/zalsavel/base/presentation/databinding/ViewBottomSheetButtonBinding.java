/*
 * Gives typed access to a bottom-sheet row built as a LinearLayout holding an image and a title.
 * inflate creates the row, optionally adds it to a parent, and passes it to bind. bind finds both
 * children and throws as soon as either is absent.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.base.presentation.R;

/** View binding of layout/view_bottom_sheet_button.xml. */
public final class ViewBottomSheetButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ViewBottomSheetButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself rather than parent, which bind
    // needs as its root. The addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetButtonBinding bind(@NonNull View rootView) {
    // Checked before title, so a layout missing both reports the image's ID.
    ImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    return new ViewBottomSheetButtonBinding((LinearLayout) rootView, image, title);
  }
}
