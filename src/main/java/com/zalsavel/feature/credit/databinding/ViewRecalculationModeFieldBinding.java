/*
 * Binds view_recalculation_mode_field: a LinearLayout root holding a text view with the id
 * recalculation_mode_preselected and the RadioGroup recalculation_group. bind looks up both
 * children by id and checks each for null in turn, and builds the binding only after both are
 * found. The inflate methods inflate the layout and hand its root to bind.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * Binding for view_recalculation_mode_field.
 */
public final class ViewRecalculationModeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView recalculationModePreselected;

  @NonNull
  public final RadioGroup recalculationGroup;

  private ViewRecalculationModeFieldBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView recalculationModePreselected, @NonNull RadioGroup recalculationGroup) {
    this.rootView = rootView;
    this.recalculationModePreselected = recalculationModePreselected;
    this.recalculationGroup = recalculationGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecalculationModeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecalculationModeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps bind working on the
    // layout's own root. The inflater would otherwise return the parent.
    View root = inflater.inflate(R.layout.view_recalculation_mode_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecalculationModeFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id set to the missing view, so the constructor
    // is skipped. The code after the block turns that id into the exception message.
    missingId: {
      id = R.id.recalculation_mode_preselected;
      MaterialTextView recalculationModePreselected = ViewBindings.findChildViewById(rootView, id);
      if (recalculationModePreselected == null) {
        break missingId;
      }

      id = R.id.recalculation_group;
      RadioGroup recalculationGroup = ViewBindings.findChildViewById(rootView, id);
      if (recalculationGroup == null) {
        break missingId;
      }

      return new ViewRecalculationModeFieldBinding((LinearLayout) rootView, recalculationModePreselected, recalculationGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
