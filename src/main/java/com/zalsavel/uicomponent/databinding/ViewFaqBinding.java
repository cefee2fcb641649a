/*
 * Binds a FAQ item layout whose root is a LinearLayout to typed fields for its header container,
 * divider, arrow, question text and answer text. Both inflate overloads create the layout
 * detached, add it to the parent only on request, then pass the new root to bind. bind checks five
 * required children in turn and throws naming the first missing ID.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

public final class ViewFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final MaterialTextView textAnswer;

  @NonNull
  public final MaterialTextView textQuestion;

  private ViewFaqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerHeader,
      @NonNull View divider, @NonNull RotatableArrow rotatableArrow,
      @NonNull MaterialTextView textAnswer, @NonNull MaterialTextView textQuestion) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.divider = divider;
    this.rotatableArrow = rotatableArrow;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container is used to build the root's layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.view_faq, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in declared order, so when several views are missing the error names the
      // earliest, e.g. container_header before text_question.
      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.text_answer;
      MaterialTextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_question;
      MaterialTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type fails here with a
      // ClassCastException, after all children were already found.
      return new ViewFaqBinding((LinearLayout) rootView, containerHeader, divider, rotatableArrow,
          textAnswer, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
