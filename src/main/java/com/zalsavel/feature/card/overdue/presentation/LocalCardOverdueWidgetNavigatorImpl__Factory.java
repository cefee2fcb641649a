/*
 * Builds a LocalCardOverdueWidgetNavigatorImpl for Toothpick by resolving a CardNavigator from the
 * calling scope and passing it to the constructor. The target scope is the caller's scope, and
 * every annotation flag returns false.
 */
package com.zalsavel.feature.card.overdue.presentation;

import com.zalsavel.app.card.CardNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardOverdueWidgetNavigatorImpl__Factory implements Factory<LocalCardOverdueWidgetNavigatorImpl> {
  @Override
  public LocalCardOverdueWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only dependency, looked up in the scope passed to createInstance.
    CardNavigator cardNavigator = targetScope.getInstance(CardNavigator.class);
    return new LocalCardOverdueWidgetNavigatorImpl(cardNavigator);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
