/*
 * Toothpick factory for GetStateEmployeeReferenceFileInteractor. createInstance resolves a
 * ThreadScheduler and a StateEmployeeStatementRepository from the calling scope and passes them to
 * the constructor with the scheduler first. Each flag method returns false, so no singleton, scope
 * or releasable marking is declared.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class GetStateEmployeeReferenceFileInteractor__Factory implements Factory<GetStateEmployeeReferenceFileInteractor> {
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

  @Override public GetStateEmployeeReferenceFileInteractor createInstance(Scope scope) {
    // The scope used is the one passed in, since getTargetScope returns it unchanged. Here the
    // scheduler comes before the statement repository, the reverse of the statement and email
    // interactors that share the repository.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    StateEmployeeStatementRepository statementRepository = targetScope.getInstance(StateEmployeeStatementRepository.class);
    return new GetStateEmployeeReferenceFileInteractor(threadScheduler, statementRepository);
  }
}
