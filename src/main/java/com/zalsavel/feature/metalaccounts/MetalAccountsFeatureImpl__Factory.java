/*
 * Creates MetalAccountsFeatureImpl instances for Toothpick: createInstance asks the given scope
 * for a MetalAccountsScope and passes it to the constructor. Every annotation flag returns false,
 * so the factory declares no scope, singleton or releasable marking. getTargetScope returns the
 * scope unchanged, so the lookup happens in whichever scope requested the instance.
 */
package com.zalsavel.feature.metalaccounts;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsFeatureImpl__Factory implements Factory<MetalAccountsFeatureImpl> {
  @Override
  public MetalAccountsFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.metalaccounts.di.MetalAccountsScope metalAccountsScope0 = targetScope.getInstance(com.zalsavel.feature.metalaccounts.di.MetalAccountsScope.class);
    return new MetalAccountsFeatureImpl(metalAccountsScope0
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
return scope;  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
