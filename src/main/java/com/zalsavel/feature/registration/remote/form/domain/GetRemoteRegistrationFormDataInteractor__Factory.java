/*
 * Creates a GetRemoteRegistrationFormDataInteractor from a RemoteRegistrationRepository and a
 * ThreadScheduler. Both are looked up by type in the requesting scope and passed to the
 * constructor in that order. All caching flags are false, so each request gets a fresh interactor.
 * The repository and scheduler are shared only if their own bindings make them so.
 */
package com.zalsavel.feature.registration.remote.form.domain;

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetRemoteRegistrationFormDataInteractor__Factory implements Factory<GetRemoteRegistrationFormDataInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRemoteRegistrationFormDataInteractor createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so both lookups start in the scope where the
    // request was made.
    Scope targetScope = getTargetScope(scope);
    RemoteRegistrationRepository repository = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetRemoteRegistrationFormDataInteractor(repository
        , threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
