/*
 * Binds view_insurance_item, whose ConstraintLayout root holds a background LinearLayout, a title
 * text and a bare View with the id view_red_circle. inflate creates the tree and passes its root
 * to bind. bind finds those three children by id and stores them in final fields, and throws if
 * any is absent instead of returning a binding with a null field.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * Binding for view_insurance_item.
 */
public final class ViewInsuranceItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the ConstraintLayout cast in bind fails with ClassCastException if
   * the root passed in is another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rootBackground;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View viewRedCircle;

  private ViewInsuranceItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout rootBackground, @NonNull MaterialTextView textTitle, @NonNull View viewRedCircle) {
    this.rootView = rootView;
    this.rootBackground = rootBackground;
    this.textTitle = textTitle;
    this.viewRedCircle = viewRedCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done separately with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.root_background;
      LinearLayout rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_red_circle;
      View viewRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewRedCircle == null) {
        break missingId;
      }

      return new ViewInsuranceItemBinding((ConstraintLayout) rootView, rootBackground, textTitle, viewRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
