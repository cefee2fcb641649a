/*
 * Assembles a LocalDepositDetailsNavigatorImpl from an analytics event sender, four feature
 * navigators and a NavController. All of them come from the scope that requests the navigator. The
 * five eager dependencies are resolved now, while the NavController is wrapped in a Lazy. With
 * every flag false, each request builds a new navigator.
 */
package com.zalsavel.feature.depositdetails.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.deposit.CloseDepositNavigator;
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.statement.StatementNavigator;
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalDepositDetailsNavigatorImpl__Factory implements Factory<LocalDepositDetailsNavigatorImpl> {
  @Override
  public LocalDepositDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DepositsEventSender depositsEventSender = targetScope.getInstance(DepositsEventSender.class);
    RequisitesNavigator requisitesNavigator = targetScope.getInstance(RequisitesNavigator.class);
    CloseDepositNavigator closeDepositNavigator = targetScope.getInstance(CloseDepositNavigator.class);
    ProductPrivacySettingsNavigator privacySettingsNavigator = targetScope.getInstance(ProductPrivacySettingsNavigator.class);
    StatementNavigator statementNavigator = targetScope.getInstance(StatementNavigator.class);
    // getLazy does not look up the NavController yet. The lookup happens on the first get() call,
    // and Toothpick's Lazy returns that same instance afterwards. So the navigator can be built
    // while no NavController is available, as long as one is bound before first use.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    // The constructor takes the eager dependencies first and the lazy controller last, in the same
    // order as the lookups.
    return new LocalDepositDetailsNavigatorImpl(depositsEventSender, requisitesNavigator, closeDepositNavigator, privacySettingsNavigator, statementNavigator, lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
