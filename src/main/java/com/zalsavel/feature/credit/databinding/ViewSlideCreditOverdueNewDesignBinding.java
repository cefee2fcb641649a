/*
 * Binds view_slide_credit_overdue_new_design: a LinearLayout root with text_title, text_message
 * and button_pay_off_debt. inflate builds the tree, and bind finds the three children by id and
 * stores them. A missing child stops binding with an exception rather than leaving a field null.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * Binding for view_slide_credit_overdue_new_design.
 */
public final class ViewSlideCreditOverdueNewDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so binding another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialButton buttonPayOffDebt;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ViewSlideCreditOverdueNewDesignBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textMessage, @NonNull MaterialButton buttonPayOffDebt) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.buttonPayOffDebt = buttonPayOffDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideCreditOverdueNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideCreditOverdueNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit it. addView attaches the root
    // afterwards when requested, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.view_slide_credit_overdue_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideCreditOverdueNewDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order text_title, text_message, button_pay_off_debt. id keeps the last
    // one attempted, which is the missing view when the block is left by break.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.button_pay_off_debt;
      MaterialButton buttonPayOffDebt = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayOffDebt == null) {
        break missingId;
      }

      return new ViewSlideCreditOverdueNewDesignBinding((LinearLayout) rootView, textTitle, textMessage, buttonPayOffDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
