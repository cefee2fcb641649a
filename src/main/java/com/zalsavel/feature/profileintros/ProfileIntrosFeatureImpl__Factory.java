/*
 * Creates a ProfileIntrosFeatureImpl for Toothpick, handing it the ProfileIntrosScope resolved
 * from the calling scope. No annotation flag is set, so the injector does not keep the result as a
 * singleton.
 */
package com.zalsavel.feature.profileintros;

import com.zalsavel.feature.profileintros.di.ProfileIntrosScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileIntrosFeatureImpl__Factory implements Factory<ProfileIntrosFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature object receives a ProfileIntrosScope instead of the raw Scope. getTargetScope
    // returns its argument, so this lookup runs in the scope given to createInstance.
    ProfileIntrosScope profileIntrosScope = targetScope.getInstance(ProfileIntrosScope.class);
    return new ProfileIntrosFeatureImpl(profileIntrosScope);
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
