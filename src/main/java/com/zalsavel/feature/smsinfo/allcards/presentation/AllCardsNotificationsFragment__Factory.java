/*
 * Supplies Toothpick with AllCardsNotificationsFragment instances, each constructed with an
 * AllCardsNotificationsScope resolved from the requesting scope.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation;

import com.zalsavel.feature.smsinfo.allcards.di.AllCardsNotificationsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AllCardsNotificationsFragment__Factory implements Factory<AllCardsNotificationsFragment> {
  @Override
  public AllCardsNotificationsFragment createInstance(Scope scope) {
    // Requested by class, so without an explicit binding Toothpick builds it through
    // AllCardsNotificationsScope__Factory, which captures the scope that Scope.class resolves to.
    AllCardsNotificationsScope allCardsNotificationsScope = getTargetScope(scope).getInstance(AllCardsNotificationsScope.class);
    AllCardsNotificationsFragment allCardsNotificationsFragment = new AllCardsNotificationsFragment(allCardsNotificationsScope);
    return allCardsNotificationsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so nothing here marks the fragment as a singleton or releasable.
   */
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
