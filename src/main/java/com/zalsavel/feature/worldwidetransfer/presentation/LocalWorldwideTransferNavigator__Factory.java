/*
 * Builds a LocalWorldwideTransferNavigator from the scope it is requested in, handing it a lazily
 * resolved NavController and a MoneyOperationResultNavigator resolved up front. Every annotation
 * query answers false, so the injector applies no singleton, scope or releasable handling to what
 * it creates.
 */
package com.zalsavel.feature.worldwidetransfer.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalWorldwideTransferNavigator__Factory implements Factory<LocalWorldwideTransferNavigator> {
  @Override
  public LocalWorldwideTransferNavigator createInstance(Scope scope) {
    @SuppressWarnings("unchecked")
    Lazy<NavController> lazyNavController = (Lazy<NavController>) getTargetScope(scope).getLazy(NavController.class);
    MoneyOperationResultNavigator moneyOperationResultNavigator = (MoneyOperationResultNavigator) getTargetScope(scope).getInstance(MoneyOperationResultNavigator.class);
    return new LocalWorldwideTransferNavigator(lazyNavController, moneyOperationResultNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
