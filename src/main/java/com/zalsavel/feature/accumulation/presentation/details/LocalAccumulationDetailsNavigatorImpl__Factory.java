/*
 * Builds LocalAccumulationDetailsNavigatorImpl from five navigators resolved at once from the
 * scope and a NavController wrapped in a Lazy. The navigators are fetched immediately, while the
 * NavController is looked up only when the navigator first reads it through the Lazy. Every flag
 * method returns false, so a fresh navigator is created per request rather than shared.
 */
package com.zalsavel.feature.accumulation.presentation.details;

import androidx.navigation.NavController;

import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator;
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.statement.StatementNavigator;
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAccumulationDetailsNavigatorImpl__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigatorImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These five lookups happen during construction. RequisitesNavigator, CloseAccountNavigator,
    // ProductPrivacySettingsNavigator, StatementNavigator and AccumulationLoyaltyNavigator must
    // all be resolvable from the scope at the moment this navigator is requested.
    RequisitesNavigator requisitesNavigator = (RequisitesNavigator) targetScope.getInstance(RequisitesNavigator.class);
    CloseAccountNavigator closeAccountNavigator = (CloseAccountNavigator) targetScope.getInstance(CloseAccountNavigator.class);
    ProductPrivacySettingsNavigator productPrivacySettingsNavigator = (ProductPrivacySettingsNavigator) targetScope.getInstance(ProductPrivacySettingsNavigator.class);
    StatementNavigator statementNavigator = (StatementNavigator) targetScope.getInstance(StatementNavigator.class);
    AccumulationLoyaltyNavigator accumulationLoyaltyNavigator = (AccumulationLoyaltyNavigator) targetScope.getInstance(AccumulationLoyaltyNavigator.class);
    // getLazy defers resolving NavController until Lazy.get() is first called. The scope therefore
    // only needs a NavController by the time navigation actually happens, not when this object is
    // built.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    return new com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigatorImpl(requisitesNavigator, closeAccountNavigator, productPrivacySettingsNavigator, statementNavigator, accumulationLoyaltyNavigator, navController);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
