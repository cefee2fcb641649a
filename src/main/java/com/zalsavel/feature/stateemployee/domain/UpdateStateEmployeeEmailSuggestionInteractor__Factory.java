/*
 * Toothpick factory for UpdateStateEmployeeEmailSuggestionInteractor. createInstance reads a
 * StateEmployeeEmailSuggestionRepository and a ThreadScheduler from the calling scope and passes
 * them to the constructor with the repository first. Each flag method returns false, so the
 * factory asks for no singleton, scope or release handling.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeEmailSuggestionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class UpdateStateEmployeeEmailSuggestionInteractor__Factory implements Factory<UpdateStateEmployeeEmailSuggestionInteractor> {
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

  @Override public UpdateStateEmployeeEmailSuggestionInteractor createInstance(Scope scope) {
    // getTargetScope returns the given scope, so both dependencies resolve from where the call
    // came from. The argument order matches the matching get-suggestion interactor, repository
    // first and scheduler second.
    Scope targetScope = getTargetScope(scope);
    StateEmployeeEmailSuggestionRepository emailSuggestionRepository = targetScope.getInstance(StateEmployeeEmailSuggestionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new UpdateStateEmployeeEmailSuggestionInteractor(emailSuggestionRepository, threadScheduler);
  }
}
