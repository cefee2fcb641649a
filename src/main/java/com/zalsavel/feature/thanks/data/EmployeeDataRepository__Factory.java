/*
 * Builds EmployeeDataRepository for Toothpick from an Api and an EmployeeStorage taken from the
 * resolving scope, in constructor order. Which storage class arrives depends on what that scope
 * binds to the EmployeeStorage type. All annotation flags are false, so getTargetScope returns its
 * argument unchanged.
 */
package com.zalsavel.feature.thanks.data;

import com.zalsavel.feature.thanks.domain.EmployeeStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeeDataRepository__Factory implements Factory<EmployeeDataRepository> {
  @Override
  public EmployeeDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    // If the Api lookup above throws, this lookup never runs and no repository is built.
    EmployeeStorage storage = targetScope.getInstance(EmployeeStorage.class);
    return new EmployeeDataRepository(api, storage);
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
}
