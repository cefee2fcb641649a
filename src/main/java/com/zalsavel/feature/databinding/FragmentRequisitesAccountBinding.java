/*
 * Binds the account requisites layout: a ConstraintLayout root with a send button, a requisites
 * container, an error view, a currency header view, a list, a progress bar and a scroll view. Both
 * inflate overloads end in bind, which resolves the seven children in a fixed order and throws on
 * the first one absent. A binding is returned only after every child is found. Callers can then
 * switch between the content, the progress bar and the error view through these fields.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.feature.requisites.account.presentation.view.RequisitesAccountCurrencyHeaderView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

public final class FragmentRequisitesAccountBinding implements ViewBinding {
  /**
   * Private; read through getRoot(), which returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendRequisites;

  @NonNull
  public final LinearLayout containerRequisites;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RequisitesAccountCurrencyHeaderView foreignCurrencyName;

  @NonNull
  public final RecyclerView listRequisites;

  @NonNull
  public final LottieProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  private FragmentRequisitesAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendRequisites, @NonNull LinearLayout containerRequisites,
      @NonNull ErrorView errorView,
      @NonNull RequisitesAccountCurrencyHeaderView foreignCurrencyName,
      @NonNull RecyclerView listRequisites, @NonNull LottieProgressBar progress,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonSendRequisites = buttonSendRequisites;
    this.containerRequisites = containerRequisites;
    this.errorView = errorView;
    this.foreignCurrencyName = foreignCurrencyName;
    this.listRequisites = listRequisites;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; false keeps the inflated layout as the
    // returned view.
    View root = inflater.inflate(R.layout.fragment_requisites_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesAccountBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Seven lookups run in this order; the exception names only the first absent id. For
      // example, if both error_view and progress are missing, the message names error_view,
      // because it is checked third and progress sixth.
      id = R.id.button_send_requisites;
      MaterialButton buttonSendRequisites = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequisites == null) {
        break missingId;
      }

      id = R.id.container_requisites;
      LinearLayout containerRequisites = ViewBindings.findChildViewById(rootView, id);
      if (containerRequisites == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The generic findChildViewById returns the custom header type directly; a view under this
      // id of an incompatible class fails with ClassCastException at this assignment.
      id = R.id.foreign_currency_name;
      RequisitesAccountCurrencyHeaderView foreignCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (foreignCurrencyName == null) {
        break missingId;
      }

      id = R.id.list_requisites;
      RecyclerView listRequisites = ViewBindings.findChildViewById(rootView, id);
      if (listRequisites == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentRequisitesAccountBinding((ConstraintLayout) rootView, buttonSendRequisites,
          containerRequisites, errorView, foreignCurrencyName, listRequisites, progress, scrollView);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
