/*
 * Supplies OpenUkCalculatorFragment instances to Toothpick by looking up an OpenUkCalculatorScope
 * in the given scope and handing it to the fragment constructor. It holds no fields, keeps the
 * incoming scope as its target and declares none of the scope, singleton or releasable
 * annotations, so every call builds a fresh fragment.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator;

import com.zalsavel.feature.investment.openaccount.uk.di.OpenUkCalculatorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkCalculatorFragment__Factory implements Factory<OpenUkCalculatorFragment> {
  @Override
  public OpenUkCalculatorFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpenUkCalculatorScope parentScope = targetScope.getInstance(OpenUkCalculatorScope.class);
    return new OpenUkCalculatorFragment(parentScope);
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
