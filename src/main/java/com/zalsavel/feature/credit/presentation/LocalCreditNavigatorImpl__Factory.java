/*
 * Builds a LocalCreditNavigatorImpl for the Toothpick injector. It resolves nine dependencies from
 * the requesting scope and passes them, in constructor order, to the navigator. The activity, the
 * six feature navigators and RootNavigator are resolved eagerly, before construction. The
 * NavController is passed as a Toothpick Lazy, so it is not looked up until the navigator first
 * calls get() on it. Every one of these types must be bound in that scope or one of its parents,
 * or instance creation fails at the first unresolved lookup.
 */
package com.zalsavel.feature.credit.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;
import com.zalsavel.app.credit.CreditRefillNavigator;
import com.zalsavel.app.creditrepaymentaccounts.CreditRepaymentAccountsNavigator;
import com.zalsavel.app.documents.AvailableDocumentsNavigator;
import com.zalsavel.app.documents.ExportDocumentNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCreditNavigatorImpl__Factory implements Factory<LocalCreditNavigatorImpl> {
  @Override
  public LocalCreditNavigatorImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    // Eager lookups run one after another, so the first type missing from the scope stops creation
    // before later lookups are attempted.
    FragmentActivity fragmentActivity2 = scope1.getInstance(FragmentActivity.class);

    AvailableDocumentsNavigator availableDocumentsNavigator3 = scope1.getInstance(AvailableDocumentsNavigator.class);

    CreditRefillNavigator creditRefillNavigator4 = scope1.getInstance(CreditRefillNavigator.class);

    AtmsAndOfficesNavigator atmsAndOfficesNavigator5 = scope1.getInstance(AtmsAndOfficesNavigator.class);

    RequisitesNavigator requisitesNavigator6 = scope1.getInstance(RequisitesNavigator.class);

    ExportDocumentNavigator exportDocumentNavigator7 = scope1.getInstance(ExportDocumentNavigator.class);

    CreditRepaymentAccountsNavigator creditRepaymentAccountsNavigator8 = scope1.getInstance(CreditRepaymentAccountsNavigator.class);

    // Lazy defers the NavController lookup until its first get(), so the navigator can be created
    // while no NavController is yet available.
    Lazy<NavController> navControllerLazy9 = scope1.getLazy(NavController.class);

    RootNavigator rootNavigator10 = scope1.getInstance(RootNavigator.class);
    // Arguments are passed positionally. Reordering the constructor parameters means this call
    // must be reordered to match, or same-typed swaps would pass silently.
    return new LocalCreditNavigatorImpl(fragmentActivity2, availableDocumentsNavigator3, creditRefillNavigator4, atmsAndOfficesNavigator5, requisitesNavigator6, exportDocumentNavigator7, creditRepaymentAccountsNavigator8, navControllerLazy9, rootNavigator10);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With all five flags false, the binding is unscoped and not a singleton, so each request yields
   * a new navigator instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
