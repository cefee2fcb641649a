/*
 * Collects the four period choices of the period filter bottom sheet (week, month, year and
 * custom) as TextView fields under a LinearLayout root. Callers either inflate the layout, which
 * then goes through bind, or call bind on a view they already have. bind returns only when all
 * four ids resolve; otherwise it throws with the resource name of the first one absent.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.history.R;

/** The views of dialog_bottom_sheet_history_period_filter that the code reads. */
public final class DialogBottomSheetHistoryPeriodFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPeriodWeek;

  @NonNull
  public final TextView textPeriodMonth;

  @NonNull
  public final TextView textPeriodYear;

  @NonNull
  public final TextView textPeriodCustom;

  private DialogBottomSheetHistoryPeriodFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView textPeriodWeek, @NonNull TextView textPeriodMonth, @NonNull TextView textPeriodYear, @NonNull TextView textPeriodCustom) {
    this.rootView = rootView;
    this.textPeriodWeek = textPeriodWeek;
    this.textPeriodMonth = textPeriodMonth;
    this.textPeriodYear = textPeriodYear;
    this.textPeriodCustom = textPeriodCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetHistoryPeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHistoryPeriodFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The view is added to it separately, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_history_period_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHistoryPeriodFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, week first, and each sets id before searching. A break therefore
    // leaves id pointing at the view that failed, e.g. text_period_month when only the week row
    // exists.
    missingId: {
      id = R.id.text_period_week;
      TextView textPeriodWeek = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodWeek == null) {
        break missingId;
      }

      id = R.id.text_period_month;
      TextView textPeriodMonth = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodMonth == null) {
        break missingId;
      }

      id = R.id.text_period_year;
      TextView textPeriodYear = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodYear == null) {
        break missingId;
      }

      id = R.id.text_period_custom;
      TextView textPeriodCustom = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodCustom == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout or this cast throws.
      return new DialogBottomSheetHistoryPeriodFilterBinding((LinearLayout) rootView, textPeriodWeek, textPeriodMonth, textPeriodYear, textPeriodCustom);
    }
    // Builds the exception text from the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
