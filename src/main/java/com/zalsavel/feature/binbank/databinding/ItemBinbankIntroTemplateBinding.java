/*
 * Wraps the item_binbank_intro_template layout, a ConstraintLayout row with a template icon, the
 * template's name and a sum text. inflate builds the row without attaching it and passes it to
 * bind. bind returns a binding only when all three views are found; otherwise it throws a
 * NullPointerException that names the first absent view.
 */
package com.zalsavel.feature.binbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.binbank.R;

public final class ItemBinbankIntroTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageTemplateIcon;

  @NonNull
  public final MaterialTextView textTemplateName;

  @NonNull
  public final MaterialTextView textTemplateSum;

  private ItemBinbankIntroTemplateBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageTemplateIcon, @NonNull MaterialTextView textTemplateName,
      @NonNull MaterialTextView textTemplateSum) {
    this.root = root;
    this.imageTemplateIcon = imageTemplateIcon;
    this.textTemplateName = textTemplateName;
    this.textTemplateSum = textTemplateSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinbankIntroTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinbankIntroTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply layout parameters without
    // adding the row. The flag is applied separately by addView, which fails if it is true and the
    // parent is null.
    View root = inflater.inflate(R.layout.item_binbank_intro_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinbankIntroTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The checks run icon, name, sum, and id is updated before each one. After a break, id names
    // the first missing view; for example, a row lacking only text_template_sum reports that id.
    missingId: {
      id = R.id.image_template_icon;
      AppCompatImageView imageTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateIcon == null) {
        break missingId;
      }

      id = R.id.text_template_name;
      MaterialTextView textTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateName == null) {
        break missingId;
      }

      id = R.id.text_template_sum;
      MaterialTextView textTemplateSum = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateSum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // has another type.
      return new ItemBinbankIntroTemplateBinding((ConstraintLayout) rootView, imageTemplateIcon,
          textTemplateName, textTemplateSum);
    }
    // getResourceName maps the stored id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
