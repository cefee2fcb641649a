/*
 * Lets Toothpick build an AllCardsNotificationsScope from the scope it is requested in; every
 * annotation flag returns false, so the factory asks for no caching or release.
 */
package com.zalsavel.feature.smsinfo.allcards.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AllCardsNotificationsScope__Factory implements Factory<AllCardsNotificationsScope> {
  @Override
  public AllCardsNotificationsScope createInstance(Scope scope) {
    // Toothpick binds every scope to Scope.class, so this returns the scope being resolved in.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new AllCardsNotificationsScope(parentScope);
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
