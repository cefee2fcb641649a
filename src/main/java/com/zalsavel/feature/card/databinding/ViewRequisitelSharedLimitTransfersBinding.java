/*
 * Holds typed references to the views of the view_requisitel_shared_limit_transfers layout, so
 * callers reach its progress view and four text views without doing their own id lookups. Both
 * inflate overloads end in bind. bind resolves every child by id in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The layout's top view must
 * be a LinearLayout because bind casts it. The instance only keeps references, so it stays useful
 * for as long as that view tree is in use.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class ViewRequisitelSharedLimitTransfersBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from bind's lookup, and is never null afterwards, because
   * bind throws rather than construct with a missing view.
   */
  @NonNull
  public final CustomProgressView progressRequisites;

  @NonNull
  public final MaterialTextView textRequisitesCondition;

  @NonNull
  public final MaterialTextView textRequisitesCurrentValue;

  @NonNull
  public final MaterialTextView textRequisitesProgressCondition;

  @NonNull
  public final MaterialTextView textRequisitesTitle;

  private ViewRequisitelSharedLimitTransfersBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView progressRequisites,
      @NonNull MaterialTextView textRequisitesCondition,
      @NonNull MaterialTextView textRequisitesCurrentValue,
      @NonNull MaterialTextView textRequisitesProgressCondition,
      @NonNull MaterialTextView textRequisitesTitle) {
    this.rootView = rootView;
    this.progressRequisites = progressRequisites;
    this.textRequisitesCondition = textRequisitesCondition;
    this.textRequisitesCurrentValue = textRequisitesCurrentValue;
    this.textRequisitesProgressCondition = textRequisitesProgressCondition;
    this.textRequisitesTitle = textRequisitesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequisitelSharedLimitTransfersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters on the layout's top view are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequisitelSharedLimitTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, not parent. Attaching
    // through addView afterwards keeps root pointing at that view, which is the view bind must
    // search and cast. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_requisitel_shared_limit_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequisitelSharedLimitTransfersBinding bind(@NonNull View rootView) {
    // On an early break, id holds the child view id that could not be found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Lookups run in field order, so if text_requisites_condition and text_requisites_title are
    // both absent, only text_requisites_condition is reported.
    missingId: {
      id = R.id.progress_requisites;
      CustomProgressView progressRequisites = ViewBindings.findChildViewById(rootView, id);
      if (progressRequisites == null) {
        break missingId;
      }

      id = R.id.text_requisites_condition;
      MaterialTextView textRequisitesCondition = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesCondition == null) {
        break missingId;
      }

      id = R.id.text_requisites_current_value;
      MaterialTextView textRequisitesCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesCurrentValue == null) {
        break missingId;
      }

      id = R.id.text_requisites_progress_condition;
      MaterialTextView textRequisitesProgressCondition = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesProgressCondition == null) {
        break missingId;
      }

      id = R.id.text_requisites_title;
      MaterialTextView textRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root fails here with a
      // ClassCastException even when all five children were found.
      return new ViewRequisitelSharedLimitTransfersBinding((LinearLayout) rootView,
          progressRequisites, textRequisitesCondition, textRequisitesCurrentValue,
          textRequisitesProgressCondition, textRequisitesTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing title
    // yields a message ending in id/text_requisites_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
