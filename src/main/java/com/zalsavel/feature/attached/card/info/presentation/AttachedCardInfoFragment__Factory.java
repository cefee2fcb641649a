/*
 * Builds an AttachedCardInfoFragment for Toothpick by taking its AttachedCardInfoScope argument
 * from the requesting scope. getTargetScope keeps the caller's scope and every flag reports false,
 * so Toothpick treats the fragment as unscoped and createInstance constructs a new one on each
 * call.
 */
package com.zalsavel.feature.attached.card.info.presentation;

import com.zalsavel.feature.attached.card.info.di.AttachedCardInfoScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AttachedCardInfoFragment__Factory implements Factory<AttachedCardInfoFragment> {
  @Override
  public AttachedCardInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by type at the moment of creation, not captured beforehand.
    AttachedCardInfoScope scopeArgs = targetScope.getInstance(AttachedCardInfoScope.class);
    return new AttachedCardInfoFragment(scopeArgs);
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
