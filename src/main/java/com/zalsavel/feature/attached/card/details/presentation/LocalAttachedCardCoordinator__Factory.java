/*
 * Builds a LocalAttachedCardCoordinator for the Toothpick injector: createInstance gathers a
 * lazily resolved NavController, two navigators and a resource reader from the given scope and
 * passes them to the constructor in that order. getTargetScope returns the scope it receives, and
 * every annotation flag is false, so the factory asks for no scoping, singleton caching or release
 * handling.
 */
package com.zalsavel.feature.attached.card.details.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAttachedCardCoordinator__Factory implements Factory<LocalAttachedCardCoordinator> {
  @Override
  public LocalAttachedCardCoordinator createInstance(Scope toothpickScope) {
    Scope targetScope = getTargetScope(toothpickScope);
    // getLazy returns a Toothpick Lazy wrapper that looks up the NavController on its first get(),
    // so no NavController binding has to be resolved while the coordinator is being built.
    Lazy<NavController> f1 = targetScope.getLazy(NavController.class);
    TransferCardToCardNavigator f2 = targetScope.getInstance(TransferCardToCardNavigator.class);
    ResourceReader f3 = targetScope.getInstance(ResourceReader.class);
    MoneyOperationDetailsNavigator f4 = targetScope.getInstance(MoneyOperationDetailsNavigator.class);
    return new LocalAttachedCardCoordinator(
      f1
      , f2
      , f3
      , f4
    );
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
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
