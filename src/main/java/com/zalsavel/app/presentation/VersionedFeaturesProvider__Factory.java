/*
 * Creates a VersionedFeaturesProvider for Toothpick from the BackgroundFeature found in the
 * requesting scope. Every annotation flag is false, so the provider is neither cached as a
 * singleton nor tied to a scope by this factory.
 */
package com.zalsavel.app.presentation;

import com.zalsavel.feature.api.background.BackgroundFeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class VersionedFeaturesProvider__Factory implements Factory<VersionedFeaturesProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public VersionedFeaturesProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the provider's only dependency, resolved from the caller's own scope because
    // getTargetScope returns it as is.
    BackgroundFeature backgroundFeature = targetScope.getInstance(BackgroundFeature.class);
    return new VersionedFeaturesProvider(backgroundFeature);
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
}
