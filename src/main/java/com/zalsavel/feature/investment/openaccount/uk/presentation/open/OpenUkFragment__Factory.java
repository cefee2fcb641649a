/*
 * Builds an OpenUkFragment for Toothpick by fetching the OpenUkScope bound in the scope it is
 * given and passing it to the constructor. getTargetScope returns that scope unchanged, and every
 * annotation flag is false.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open;

import com.zalsavel.feature.investment.openaccount.uk.di.OpenUkScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkFragment__Factory implements Factory<OpenUkFragment> {

  @Override
  public OpenUkFragment createInstance(Scope scope) {
    OpenUkScope parentScope = getTargetScope(scope).getInstance(OpenUkScope.class);
    return new OpenUkFragment(parentScope);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
