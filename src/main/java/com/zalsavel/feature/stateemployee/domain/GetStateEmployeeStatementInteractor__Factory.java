/*
 * Toothpick factory for GetStateEmployeeStatementInteractor. createInstance fetches a
 * StateEmployeeStatementRepository and a ThreadScheduler from the calling scope and passes them to
 * the constructor with the repository first. Every flag method returns false, so the factory asks
 * for no singleton, scope or release handling.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class GetStateEmployeeStatementInteractor__Factory implements Factory<GetStateEmployeeStatementInteractor> {
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public GetStateEmployeeStatementInteractor createInstance(Scope scope) {
    // getTargetScope hands back the argument, so dependencies come from the scope this call was
    // made in. The repository must be passed before the scheduler to match the constructor's
    // parameter order.
    Scope targetScope = getTargetScope(scope);
    StateEmployeeStatementRepository statementRepository = targetScope.getInstance(StateEmployeeStatementRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetStateEmployeeStatementInteractor(statementRepository, threadScheduler);
  }
}
