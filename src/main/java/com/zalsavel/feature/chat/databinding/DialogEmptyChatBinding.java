/*
 * Binds the dialog_empty_chat layout, a LinearLayout holding two TextViews, to typed fields.
 * inflate creates the view tree and hands its root to bind, which checks that both child ids are
 * present before building the object, so a binding never holds a null view.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;

public final class DialogEmptyChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAssessmentNotAvailableText;

  @NonNull
  public final TextView textAssessmentNotAvailableTitle;

  private DialogEmptyChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAssessmentNotAvailableText,
      @NonNull TextView textAssessmentNotAvailableTitle) {
    this.rootView = rootView;
    this.textAssessmentNotAvailableText = textAssessmentNotAvailableText;
    this.textAssessmentNotAvailableTitle = textAssessmentNotAvailableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmptyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmptyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root that bind
    // expects, while the parent still supplies layout parameters; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.dialog_empty_chat, parent, false);
    // A null parent is only valid when attachToParent is false, as the one-argument inflate
    // passes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmptyChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.text_assessment_not_available_text;
      TextView textAssessmentNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (textAssessmentNotAvailableText == null) {
        break missingId;
      }

      id = R.id.text_assessment_not_available_title;
      TextView textAssessmentNotAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAssessmentNotAvailableTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast.
      return new DialogEmptyChatBinding((LinearLayout) rootView, textAssessmentNotAvailableText,
          textAssessmentNotAvailableTitle);
    }
    // getResourceName turns the numeric id kept from the failing step into its full resource name,
    // e.g. one ending in id/text_assessment_not_available_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
