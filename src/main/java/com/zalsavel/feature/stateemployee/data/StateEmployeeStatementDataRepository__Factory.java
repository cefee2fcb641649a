/*
 * Builds a StateEmployeeStatementDataRepository for Toothpick around a StateEmployeeApi looked up
 * in the requesting scope. Unlike the two other repository factories here, it depends on this
 * feature's own API type rather than the general Api.
 */
package com.zalsavel.feature.stateemployee.data;

import com.zalsavel.feature.stateemployee.data.network.StateEmployeeApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StateEmployeeStatementDataRepository__Factory implements Factory<StateEmployeeStatementDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public StateEmployeeStatementDataRepository createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The lookup is by class only, so the requesting scope or a parent must bind StateEmployeeApi,
    // or this call fails and no repository is created.
    StateEmployeeApi stateEmployeeApi = currentScope.getInstance(StateEmployeeApi.class);
    return new StateEmployeeStatementDataRepository(stateEmployeeApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means no scope annotation redirects creation, so the
    // repository is built in whichever scope requested it.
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
