/*
 * Builds an OpenUkTermFragment for Toothpick by taking an OpenUkTermScope from the scope it is
 * given and passing it to the constructor. Every flag method returns false, so the factory
 * declares no scope, singleton or releasable binding, and each createInstance call builds a new
 * fragment.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term;

import com.zalsavel.feature.investment.openaccount.uk.di.OpenUkTermScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkTermFragment__Factory implements Factory<OpenUkTermFragment> {
  @Override
  public OpenUkTermFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpenUkTermScope ukTermScope = targetScope.getInstance(OpenUkTermScope.class);
    return new OpenUkTermFragment(ukTermScope);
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
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
