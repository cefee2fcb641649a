/*
 * Constructs AvatarFeatureImpl for Toothpick by passing it the AvatarScope resolved from the
 * requesting scope. Because no singleton or scope flag is set, each createInstance call yields a
 * new instance.
 */
package com.zalsavel.feature.avatar;

import com.zalsavel.feature.avatar.di.AvatarScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AvatarFeatureImpl__Factory implements Factory<AvatarFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AvatarFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AvatarScope avatarScope = (AvatarScope)targetScope.getInstance(com.zalsavel.feature.avatar.di.AvatarScope.class);
    return new AvatarFeatureImpl(avatarScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving against the caller's scope means the feature is built around whichever AvatarScope
    // that scope provides.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
