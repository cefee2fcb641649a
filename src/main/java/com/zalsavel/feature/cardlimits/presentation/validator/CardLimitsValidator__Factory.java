/*
 * Builds a CardLimitsValidator for Toothpick, supplying the ResourceReader resolved from the scope
 * passed in.
 */
package com.zalsavel.feature.cardlimits.presentation.validator;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardLimitsValidator__Factory implements Factory<CardLimitsValidator> {
  @Override
  public CardLimitsValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only one dependency is needed. Because every annotation flag is false, each request produces
    // a fresh validator rather than a shared one.
    CardLimitsValidator cardLimitsValidator = new CardLimitsValidator(targetScope.getInstance(ResourceReader.class));
    return cardLimitsValidator;
  }

  /**
   * Returning the argument unchanged keeps resolution in the requesting scope.
   */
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
