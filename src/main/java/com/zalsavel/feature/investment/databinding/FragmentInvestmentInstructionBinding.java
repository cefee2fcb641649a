/*
 * Holds typed references to the two buttons, content list and toolbar of the
 * fragment_investment_instruction layout. The inflate overloads create the layout and delegate to
 * bind. bind confirms that all four ids resolve before building the holder, and otherwise throws
 * an exception that names the first missing id.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.button.SecondaryButton;

public final class FragmentInvestmentInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ActionButton and SecondaryButton come from the shared UI component library, so their click and
   * state handling is whatever those classes provide.
   */
  @NonNull
  public final ActionButton buttonDownload;

  @NonNull
  public final SecondaryButton buttonNotShow;

  @NonNull
  public final EpoxyRecyclerView listContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind can create a holder, and only with views it has already found.
   */
  private FragmentInvestmentInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonDownload, @NonNull SecondaryButton buttonNotShow,
      @NonNull EpoxyRecyclerView listContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonNotShow = buttonNotShow;
    this.listContent = listContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, rather than parent, is why false is passed here. The manual
    // addView below covers attaching.
    View root = inflater.inflate(R.layout.fragment_investment_instruction, parent, false);
    // A true flag with a null parent fails at addView, so a container is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentInstructionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Searches for button_download, button_not_show, list_content, then toolbar, and stops at the
    // first one that is not found.
    missingId: {
      id = R.id.button_download;
      ActionButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_not_show;
      SecondaryButton buttonNotShow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotShow == null) {
        break missingId;
      }

      id = R.id.list_content;
      EpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentInvestmentInstructionBinding((ConstraintLayout) rootView, buttonDownload,
          buttonNotShow, listContent, toolbar);
    }
    // The message carries the full resource name, for example ending in id/list_content when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
