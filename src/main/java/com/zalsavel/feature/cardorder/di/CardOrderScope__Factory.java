/*
 * Toothpick factory that creates a CardOrderScope from the Scope instance resolved in the scope
 * passed to createInstance. Every annotation flag returns false and the target scope is the one
 * given, so each request builds a new instance that is neither cached nor released.
 */
package com.zalsavel.feature.cardorder.di;

public final class CardOrderScope__Factory implements toothpick.Factory<com.zalsavel.feature.cardorder.di.CardOrderScope> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.cardorder.di.CardOrderScope createInstance(toothpick.Scope scope) {
    toothpick.Scope appScope = getTargetScope(scope);
    toothpick.Scope scopeInstance = appScope.getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.cardorder.di.CardOrderScope(scopeInstance);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

}
