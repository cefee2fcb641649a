/*
 * Gives typed access to the PDF image and two text views of the view_investment_doc layout.
 * Inflation produces a detached root, optionally adds it to a parent, and then bind resolves
 * image_pdf, text_description and text_name in that order, throwing on the first one absent.
 * Instances come only from bind, whose private constructor stores the found views.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_investment_doc.xml
 */
public final class ViewInvestmentDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as a plain ImageView rather than an AppCompat subclass, so only the ImageView API is
   * available through this field.
   */
  @NonNull
  public final ImageView imagePdf;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textName;

  private ViewInvestmentDocBinding(@NonNull ConstraintLayout root, @NonNull ImageView imagePdf,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textName) {
    this.root = root;
    this.imagePdf = imagePdf;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInvestmentDocBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_pdf;
      ImageView imagePdf = ViewBindings.findChildViewById(rootView, id);
      if (imagePdf == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ViewInvestmentDocBinding((ConstraintLayout) rootView, imagePdf, textDescription,
          textName);
    }
    // Reached only by a break, so id holds the failing lookup; getResourceName yields a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInvestmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException; with
    // false, parent may be null.
    View root = inflater.inflate(R.layout.view_investment_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
