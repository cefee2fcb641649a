/*
 * Builds CreditsListFeatureImpl by resolving a CreditsListScope from the incoming scope and
 * passing it to the constructor. With every flag method returning false, Toothpick treats the
 * binding as unscoped and creates a new feature object for each request instead of caching one.
 */
package com.zalsavel.feature.credits;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditsListFeatureImpl__Factory implements Factory<CreditsListFeatureImpl> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditsListFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution starts at the scope passed in, because getTargetScope returns it unchanged.
    com.zalsavel.feature.credits.di.CreditsListScope creditsListScope = targetScope.getInstance(com.zalsavel.feature.credits.di.CreditsListScope.class);
    return new CreditsListFeatureImpl(creditsListScope);        
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
