/*
 * Toothpick factory for LocalAccumulationsRedesignNavigatorImpl, which receives the hosting
 * FragmentActivity, eight app navigators and a lazily resolved NavController from the given scope.
 * The navigators cover root, internal transfer, requisites, account closing, privacy settings,
 * statements, loyalty and transactions, and they are passed to the constructor in that order.
 * Every annotation check returns false, so the caller's scope is used and each call makes a new
 * navigator.
 */
package com.zalsavel.feature.accumulation.presentation.main;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.statement.StatementNavigator;
import com.zalsavel.app.transaction.TransactionNavigator;
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAccumulationsRedesignNavigatorImpl__Factory implements Factory<LocalAccumulationsRedesignNavigatorImpl> {

  @Override @SuppressWarnings("unchecked")
  public LocalAccumulationsRedesignNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only NavController goes through getLazy and is resolved on first use. The activity and the
    // eight navigators are resolved now, left to right, so the first missing binding is the one
    // reported.
    LocalAccumulationsRedesignNavigatorImpl localAccumulationsRedesignNavigatorImpl = new LocalAccumulationsRedesignNavigatorImpl(targetScope.getInstance(FragmentActivity.class), targetScope.getInstance(RootNavigator.class), targetScope.getInstance(InternalTransferNavigator.class), targetScope.getInstance(RequisitesNavigator.class), targetScope.getInstance(CloseAccountNavigator.class), targetScope.getInstance(ProductPrivacySettingsNavigator.class), targetScope.getInstance(StatementNavigator.class), targetScope.getInstance(AccumulationLoyaltyNavigator.class), targetScope.getInstance(TransactionNavigator.class), targetScope.getLazy(NavController.class));
    return localAccumulationsRedesignNavigatorImpl;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
