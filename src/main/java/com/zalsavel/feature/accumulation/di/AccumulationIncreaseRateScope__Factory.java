/*
 * Toothpick factory that constructs AccumulationIncreaseRateScope from the Scope instance resolved
 * in whichever scope asks for it.
 */
package com.zalsavel.feature.accumulation.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationIncreaseRateScope__Factory implements Factory<AccumulationIncreaseRateScope> {

  @SuppressWarnings({"CyclomaticComplexity", "NPathComplexity", "JavaNCSS"})
  @Override
  public AccumulationIncreaseRateScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope scopeInstance = targetScope.getInstance(Scope.class);
    return new AccumulationIncreaseRateScope(scopeInstance);
  }

  /**
   * No scope annotation is declared, so dependencies resolve from the requesting scope itself.
   * Together with the false singleton and releasable flags, this means nothing is cached between
   * requests.
   */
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
