/*
 * Creates ProfileFragment objects for Toothpick through constructor injection: createInstance
 * resolves a ProfileScope and a GlobalBuildConfig from the given scope and passes both to the
 * constructor, returning a new fragment on each call.
 */
package com.zalsavel.feature.profile.profile.presentation;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ProfileFragment__Factory implements Factory<ProfileFragment> {
  @Override
  public ProfileFragment createInstance(Scope scope) {
    // One scope object serves both lookups; getTargetScope returns the caller's scope, so
    // ProfileScope and GlobalBuildConfig must both be reachable from it.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.profile.profile.di.ProfileScope profileScope = (com.zalsavel.feature.profile.profile.di.ProfileScope) targetScope.getInstance(com.zalsavel.feature.profile.profile.di.ProfileScope.class)
        ;
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig buildConfig = (com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig) targetScope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class)
        ;
    // Both lookups have already succeeded by this point; a missing binding would have thrown above
    // and no fragment would exist.
    return new ProfileFragment(profileScope, buildConfig);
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
