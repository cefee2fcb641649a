/*
 * Tells Toothpick how to build a LocalCardExpiryWidgetNavigatorImpl. It takes the single
 * CardReissueNavigator from the requesting scope and wraps it in the new instance. The scope is
 * used as passed in, and all annotation flags are false, so this factory declares no singleton,
 * scoped or releasable handling.
 */
package com.zalsavel.feature.cardexpiry.presentation;

import com.zalsavel.app.card.CardReissueNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardExpiryWidgetNavigatorImpl__Factory implements Factory<LocalCardExpiryWidgetNavigatorImpl> {
  @Override
  public LocalCardExpiryWidgetNavigatorImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CardReissueNavigator must be resolvable from the requesting scope or one of its parents;
    // otherwise getInstance throws and no navigator is created.
    CardReissueNavigator cardReissueNavigator = targetScope.getInstance(CardReissueNavigator.class);
    return new LocalCardExpiryWidgetNavigatorImpl(cardReissueNavigator);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
