/*
 * Toothpick factory for GetStateEmployeeEmailSuggestionInteractor. createInstance looks up a
 * StateEmployeeEmailSuggestionRepository and a ThreadScheduler, repository first, and passes them
 * to the constructor in that order. Since all flag methods return false, the factory asks for no
 * singleton, scope or release handling.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeEmailSuggestionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class GetStateEmployeeEmailSuggestionInteractor__Factory implements Factory<GetStateEmployeeEmailSuggestionInteractor> {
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

  @Override public GetStateEmployeeEmailSuggestionInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups use the caller's scope. The repository
    // is passed before the scheduler, unlike the PDF interactors, so a change to either
    // constructor must keep this order.
    Scope targetScope = getTargetScope(scope);
    StateEmployeeEmailSuggestionRepository emailSuggestionRepository = targetScope.getInstance(StateEmployeeEmailSuggestionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetStateEmployeeEmailSuggestionInteractor(emailSuggestionRepository, threadScheduler);
  }
}
