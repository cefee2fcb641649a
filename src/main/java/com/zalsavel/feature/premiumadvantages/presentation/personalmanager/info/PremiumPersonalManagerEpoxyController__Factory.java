/*
 * Creates PremiumPersonalManagerEpoxyController for Toothpick by fetching a Function1 from the
 * given scope and passing it to the constructor. The lookup key is the raw Function1 class, so the
 * scope's binding for that class is used whatever its type arguments.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info;

import kotlin.jvm.functions.Function1;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumPersonalManagerEpoxyController__Factory implements Factory<com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerEpoxyController> {
  @Override
  public com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerEpoxyController createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    return new com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerEpoxyController(targetScope.getInstance(Function1.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means the controller is created in whichever scope asks for it,
    // with no caching, since all flags below are false.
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
