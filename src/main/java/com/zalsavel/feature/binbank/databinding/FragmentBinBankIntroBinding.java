/*
 * Holds typed references to the views of the fragment_bin_bank_intro layout: a ConstraintLayout
 * root with a next button, a circle page indicator and a ViewPager2. inflate builds the view tree
 * and passes it to bind. bind looks up each child by id and either returns a binding with all
 * three present or throws, naming the first id it cannot find.
 */
package com.zalsavel.feature.binbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.binbank.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentBinBankIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentBinBankIntroBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonNext, @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.buttonNext = buttonNext;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBinBankIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinBankIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and the parent, when given, only supplies
    // layout parameters. Attachment happens separately below, so passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bin_bank_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinBankIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the
    // missing resource. Lookup order (button, indicator, pager) decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentBinBankIntroBinding((ConstraintLayout) rootView, buttonNext, indicator,
          pager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows, for
    // example, the pager entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
