/*
 * Toothpick factory for SendStateEmployeeReferenceToEmailInteractor. createInstance takes a
 * StateEmployeeStatementRepository and a ThreadScheduler from the calling scope and passes them to
 * the constructor with the repository first. All flag methods return false, so no singleton, scope
 * or releasable marking is declared.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class SendStateEmployeeReferenceToEmailInteractor__Factory implements Factory<SendStateEmployeeReferenceToEmailInteractor> {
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

  @Override public SendStateEmployeeReferenceToEmailInteractor createInstance(Scope scope) {
    // The lookups use the scope passed in, since getTargetScope returns it unchanged. The
    // repository precedes the scheduler here, while the reference-file interactor built on the
    // same repository takes them in the opposite order.
    Scope targetScope = getTargetScope(scope);
    StateEmployeeStatementRepository statementRepository = targetScope.getInstance(StateEmployeeStatementRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SendStateEmployeeReferenceToEmailInteractor(statementRepository, threadScheduler);
  }
}
