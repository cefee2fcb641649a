/*
 * Supplies an InsurancesApiProvider by resolving ApiFactory from the requesting Toothpick scope
 * and handing it to the constructor. All five annotation queries return false, so nothing here
 * marks the instance as scoped, singleton or releasable.
 */
package com.zalsavel.feature.insurance.widget.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class InsurancesApiProvider__Factory implements Factory<InsurancesApiProvider> {
  @Override
  public InsurancesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apifactory = (ApiFactory) targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new InsurancesApiProvider(apifactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument means dependencies resolve in the caller's scope rather than in a
    // fixed ancestor.
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
