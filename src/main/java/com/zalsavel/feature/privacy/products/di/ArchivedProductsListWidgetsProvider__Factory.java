/*
 * Builds an ArchivedProductsListWidgetsProvider for Toothpick by looking up a CreditsListFeature
 * in the requesting scope and passing it to the constructor, while every scope, singleton and
 * releasable check reports false.
 */
package com.zalsavel.feature.privacy.products.di;

import com.zalsavel.feature.api.credits.CreditsListFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class ArchivedProductsListWidgetsProvider__Factory implements Factory<ArchivedProductsListWidgetsProvider> {
  @Override
  public ArchivedProductsListWidgetsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs on the same scope that was passed in, because getTargetScope returns it
    // unchanged; without a CreditsListFeature binding it fails before any provider is built.
    CreditsListFeature creditsListFeature = targetScope.getInstance(CreditsListFeature.class);
    return new ArchivedProductsListWidgetsProvider(creditsListFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
