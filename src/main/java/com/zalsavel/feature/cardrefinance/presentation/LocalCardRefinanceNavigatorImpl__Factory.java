/*
 * Supplies Toothpick with a new LocalCardRefinanceNavigatorImpl on each call, wired to a lazily
 * resolved NavController and an eagerly resolved TransferCardToCardNavigator from the caller's
 * scope. All annotation flags are false.
 */
package com.zalsavel.feature.cardrefinance.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalCardRefinanceNavigatorImpl__Factory implements Factory<LocalCardRefinanceNavigatorImpl> {
  @Override public LocalCardRefinanceNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope)getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get on the returned
    // Lazy, so the controller need not be resolvable when the navigator itself is built.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    // Unlike the controller, this navigator is resolved at once, during createInstance.
    TransferCardToCardNavigator publicTransferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    LocalCardRefinanceNavigatorImpl localCardRefinanceNavigatorImpl = new LocalCardRefinanceNavigatorImpl(lazyNavController, publicTransferCardToCardNavigator);
    return localCardRefinanceNavigatorImpl;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
