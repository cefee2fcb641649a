/*
 * Creates a StateEmployeeEmailSuggestionDataRepository for Toothpick whose only dependency is the
 * Api found in the requesting scope or its parents. The five flag methods all return false, so the
 * repository is unscoped and rebuilt for every injection.
 */
package com.zalsavel.feature.stateemployee.data;

import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StateEmployeeEmailSuggestionDataRepository__Factory implements Factory<StateEmployeeEmailSuggestionDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public StateEmployeeEmailSuggestionDataRepository createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The Api comes from whatever binding the scope chain holds. If that binding is a singleton,
    // every repository built here shares one Api.
    Api api = currentScope.getInstance(Api.class);
    return new StateEmployeeEmailSuggestionDataRepository(api);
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
  public boolean hasSingletonAnnotation() {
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
}
