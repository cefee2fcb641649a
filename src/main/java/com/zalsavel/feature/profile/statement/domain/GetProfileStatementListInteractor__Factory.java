/*
 * Assembles a GetProfileStatementListInteractor from a ProfileStatementRepository and a
 * ThreadScheduler, both resolved from the same scope. The repository is requested by that type, so
 * whichever implementation the scope binds to ProfileStatementRepository is the one injected.
 */
package com.zalsavel.feature.profile.statement.domain;

import com.zalsavel.feature.profile.statement.domain.data.ProfileStatementRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetProfileStatementListInteractor__Factory implements Factory<GetProfileStatementListInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetProfileStatementListInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor-argument order, repository first, then scheduler.
    // hasSingletonAnnotation returns false, so the injector is not told to reuse one interactor
    // across requests.
    ProfileStatementRepository repository = targetScope.getInstance(ProfileStatementRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetProfileStatementListInteractor(repository, threadScheduler);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
