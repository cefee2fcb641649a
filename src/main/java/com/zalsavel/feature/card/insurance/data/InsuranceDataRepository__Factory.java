/*
 * Builds an InsuranceDataRepository for the toothpick container. It pulls an InsuranceApi, an
 * InsurancesStorage and an InsuranceStatusStorage from the given scope and passes them to the
 * constructor in that order. getTargetScope returns its argument unchanged and every
 * has*Annotation method returns false, so the container gets no scope or singleton marker for this
 * type.
 */
package com.zalsavel.feature.card.insurance.data;

import com.zalsavel.feature.card.insurance.data.network.InsuranceApi;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceDataRepository__Factory implements Factory<InsuranceDataRepository> {
  @Override
  public InsuranceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call needs the scope to be able to supply its type, otherwise creation
    // fails before the constructor runs.
    InsuranceApi param1 = targetScope.getInstance(InsuranceApi.class);
    InsurancesStorage param2 = targetScope.getInstance(InsurancesStorage.class);
    InsuranceStatusStorage param3 = targetScope.getInstance(InsuranceStatusStorage.class);
    return new InsuranceDataRepository(param1, param2, param3);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
