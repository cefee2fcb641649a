/*
 * Binds the repayment accounts screen layout to typed references for its app bar, toolbar, header,
 * main account selector, account list, empty-state views, hint texts and save button. inflate
 * creates the view tree from the layout resource and passes the root to bind. bind looks up all
 * eighteen children by id and either returns a complete binding or throws before any object is
 * built. After that, callers reach each view through the public final fields and the root through
 * getRoot, none of which can be null.
 */
package com.zalsavel.feature.credit.repaymentaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.repaymentaccounts.R;
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectView;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentRepaymentAccountsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ActionButton buttonSave;

  @NonNull
  public final View dividerAdditionalAccounts;

  @NonNull
  public final View dividerMainAccount;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set of views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView iconAdditionalAccountsEmpty;

  @NonNull
  public final AppCompatImageView iconHeader;

  @NonNull
  public final EpoxyRecyclerView listAccounts;

  /**
   * The layout must declare product_main_account as a ProductSelectView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProductSelectView productMainAccount;

  /**
   * A ConstraintLayout nested inside the root. bind still finds it because the lookup searches the
   * whole subtree under rootView, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout rootHeader;

  @NonNull
  public final MaterialTextView textAddAccount;

  @NonNull
  public final MaterialTextView textAdditionalAccounts;

  @NonNull
  public final MaterialTextView textAdditionalAccountsChange;

  @NonNull
  public final MaterialTextView textAdditionalAccountsEmpty;

  @NonNull
  public final MaterialTextView textMainAccount;

  @NonNull
  public final MaterialTextView textMainAccountHint;

  @NonNull
  public final MaterialTextView textNotEnoughMoneyHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private FragmentRepaymentAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ActionButton buttonSave,
      @NonNull View dividerAdditionalAccounts, @NonNull View dividerMainAccount,
      @NonNull Group groupEmpty, @NonNull AppCompatImageView iconAdditionalAccountsEmpty,
      @NonNull AppCompatImageView iconHeader, @NonNull EpoxyRecyclerView listAccounts,
      @NonNull ProductSelectView productMainAccount, @NonNull ConstraintLayout rootHeader,
      @NonNull MaterialTextView textAddAccount, @NonNull MaterialTextView textAdditionalAccounts,
      @NonNull MaterialTextView textAdditionalAccountsChange,
      @NonNull MaterialTextView textAdditionalAccountsEmpty, @NonNull MaterialTextView textMainAccount,
      @NonNull MaterialTextView textMainAccountHint,
      @NonNull MaterialTextView textNotEnoughMoneyHint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSave = buttonSave;
    this.dividerAdditionalAccounts = dividerAdditionalAccounts;
    this.dividerMainAccount = dividerMainAccount;
    this.groupEmpty = groupEmpty;
    this.iconAdditionalAccountsEmpty = iconAdditionalAccountsEmpty;
    this.iconHeader = iconHeader;
    this.listAccounts = listAccounts;
    this.productMainAccount = productMainAccount;
    this.rootHeader = rootHeader;
    this.textAddAccount = textAddAccount;
    this.textAdditionalAccounts = textAdditionalAccounts;
    this.textAdditionalAccountsChange = textAdditionalAccountsChange;
    this.textAdditionalAccountsEmpty = textAdditionalAccountsEmpty;
    this.textMainAccount = textMainAccount;
    this.textMainAccountHint = textMainAccountHint;
    this.textNotEnoughMoneyHint = textNotEnoughMoneyHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepaymentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepaymentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to create matching layout params. Attaching happens in the next
    // step, so attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_repayment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepaymentAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // left at the failing value. Reaching the return means all eighteen views were found.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the first
      // in this order. For example, with both appbar and toolbar absent, the error reports appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_save;
      ActionButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.divider_additional_accounts;
      View dividerAdditionalAccounts = ViewBindings.findChildViewById(rootView, id);
      if (dividerAdditionalAccounts == null) {
        break missingId;
      }

      id = R.id.divider_main_account;
      View dividerMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerMainAccount == null) {
        break missingId;
      }

      id = R.id.group_empty;
      // A Group is itself a View in the hierarchy, so it is found by id like any other child and a
      // layout without it fails here.
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.icon_additional_accounts_empty;
      AppCompatImageView iconAdditionalAccountsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconAdditionalAccountsEmpty == null) {
        break missingId;
      }

      id = R.id.icon_header;
      AppCompatImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.list_accounts;
      EpoxyRecyclerView listAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listAccounts == null) {
        break missingId;
      }

      id = R.id.product_main_account;
      ProductSelectView productMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (productMainAccount == null) {
        break missingId;
      }

      id = R.id.root_header;
      ConstraintLayout rootHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootHeader == null) {
        break missingId;
      }

      id = R.id.text_add_account;
      MaterialTextView textAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAddAccount == null) {
        break missingId;
      }

      id = R.id.text_additional_accounts;
      MaterialTextView textAdditionalAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalAccounts == null) {
        break missingId;
      }

      id = R.id.text_additional_accounts_change;
      MaterialTextView textAdditionalAccountsChange = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalAccountsChange == null) {
        break missingId;
      }

      id = R.id.text_additional_accounts_empty;
      MaterialTextView textAdditionalAccountsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalAccountsEmpty == null) {
        break missingId;
      }

      id = R.id.text_main_account;
      MaterialTextView textMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (textMainAccount == null) {
        break missingId;
      }

      id = R.id.text_main_account_hint;
      MaterialTextView textMainAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (textMainAccountHint == null) {
        break missingId;
      }

      id = R.id.text_not_enough_money_hint;
      MaterialTextView textNotEnoughMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (textNotEnoughMoneyHint == null) {
        break missingId;
      }

      // The last lookup: a layout that lacks only the toolbar passes all seventeen earlier checks
      // and fails here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. The same object
      // becomes rootView and is what getRoot returns.
      return new FragmentRepaymentAccountsBinding((ConstraintLayout) rootView, appbar, buttonSave,
          dividerAdditionalAccounts, dividerMainAccount, groupEmpty, iconAdditionalAccountsEmpty,
          iconHeader, listAccounts, productMainAccount, rootHeader, textAddAccount,
          textAdditionalAccounts, textAdditionalAccountsChange, textAdditionalAccountsEmpty,
          textMainAccount, textMainAccountHint, textNotEnoughMoneyHint, toolbar);
    }
    // getResourceName maps the numeric id back to its package-qualified name, ending in id/ and
    // the view's id name. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
