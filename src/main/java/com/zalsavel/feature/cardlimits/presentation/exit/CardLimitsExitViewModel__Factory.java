/*
 * Builds a CardLimitsExitViewModel for Toothpick. Its only dependency is the
 * LocalCardLimitsExitNavigator resolved from the requesting scope.
 */
package com.zalsavel.feature.cardlimits.presentation.exit;

import toothpick.Factory;
import toothpick.Scope;

public final class CardLimitsExitViewModel__Factory implements Factory<CardLimitsExitViewModel> {
  @Override
  public CardLimitsExitViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is requested by the LocalCardLimitsExitNavigator type rather than the Impl
    // class that this package also builds, so the scope's binding decides which object arrives.
    CardLimitsExitViewModel cardLimitsExitViewModel = new CardLimitsExitViewModel(targetScope.getInstance(LocalCardLimitsExitNavigator.class));
    return cardLimitsExitViewModel;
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
  public boolean hasSingletonAnnotation() {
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
}
