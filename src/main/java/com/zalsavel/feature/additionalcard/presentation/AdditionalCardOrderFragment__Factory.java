/*
 * Creates an AdditionalCardOrderFragment by taking an AdditionalCardOrderScope instance from the
 * given scope and passing it to the constructor.
 */
package com.zalsavel.feature.additionalcard.presentation;

import com.zalsavel.feature.additionalcard.di.AdditionalCardOrderScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AdditionalCardOrderFragment__Factory implements Factory<AdditionalCardOrderFragment> {
  @Override
  public AdditionalCardOrderFragment createInstance(Scope scope) {
    // The fragment receives its AdditionalCardOrderScope object through the constructor rather
    // than looking it up itself.
    Scope targetScope = getTargetScope(scope);
    AdditionalCardOrderScope additionalCardOrderScope = targetScope.getInstance(AdditionalCardOrderScope.class);
    return new AdditionalCardOrderFragment(additionalCardOrderScope);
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
    // No scope or singleton flag is set, so each call builds a new fragment around whatever
    // AdditionalCardOrderScope the scope returns.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
