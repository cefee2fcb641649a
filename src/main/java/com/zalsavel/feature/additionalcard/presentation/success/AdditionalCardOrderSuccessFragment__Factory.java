/*
 * Creates an AdditionalCardOrderSuccessFragment by resolving an AdditionalCardOrderSuccessScope
 * instance from the given scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.additionalcard.presentation.success;

import com.zalsavel.feature.additionalcard.di.AdditionalCardOrderSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AdditionalCardOrderSuccessFragment__Factory implements Factory<AdditionalCardOrderSuccessFragment> {
  @Override
  public AdditionalCardOrderSuccessFragment createInstance(Scope scope) {
    // The scope passed in is also the target scope, so the success scope object must be bound
    // there or in a parent.
    Scope targetScope = getTargetScope(scope);
    AdditionalCardOrderSuccessScope additionalCardOrderSuccessScope = targetScope.getInstance(AdditionalCardOrderSuccessScope.class);
    return new AdditionalCardOrderSuccessFragment(additionalCardOrderSuccessScope);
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
    // No scope, singleton or releasable flag is set, so every createInstance call builds a
    // separate fragment instance.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
