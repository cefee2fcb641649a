/*
 * Binds the fragment_binbank_intro_page layout, a ConstraintLayout that holds a bottom background
 * view, a center guideline, an illustration image, a RecyclerView of items, and title, description
 * and hint texts. inflate creates the tree detached and routes it to bind. bind resolves the
 * children one by one and throws a NullPointerException naming the first id it cannot find. A
 * successful bind yields a binding whose fields all refer to views inside that single tree.
 */
package com.zalsavel.feature.binbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.binbank.R;

public final class FragmentBinbankIntroPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View backgroundBottom;

  /**
   * container is not a separate child: bind sets it to the root view itself, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView imageIllustration;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentBinbankIntroPageBinding(@NonNull ConstraintLayout root,
      @NonNull View backgroundBottom, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatImageView imageIllustration,
      @NonNull RecyclerView listItems, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textHint, @NonNull MaterialTextView textTitle) {
    this.root = root;
    this.backgroundBottom = backgroundBottom;
    this.container = container;
    this.guidelineCenter = guidelineCenter;
    this.imageIllustration = imageIllustration;
    this.listItems = listItems;
    this.textDescription = textDescription;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBinbankIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinbankIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_binbank_intro_page, parent, false);
    // A true flag with a null parent throws at addView, so callers that want attachment must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinbankIntroPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing resource, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.background_bottom;
      View backgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottom == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once background_bottom has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups continue in declaration order. If several views are missing, for example both
      // text_hint and text_title, only text_hint appears in the message.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.image_illustration;
      AppCompatImageView imageIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and container point to the same object.
      return new FragmentBinbankIntroPageBinding((ConstraintLayout) rootView, backgroundBottom,
          container, guidelineCenter, imageIllustration, listItems, textDescription, textHint,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
