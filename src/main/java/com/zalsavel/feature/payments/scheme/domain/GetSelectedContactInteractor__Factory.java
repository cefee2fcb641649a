/*
 * Builds a GetSelectedContactInteractor from a ContactsRepository and a ThreadScheduler, both
 * resolved in the requesting Toothpick scope. getTargetScope returns its argument and all flag
 * methods answer false, so lookups stay in that scope and no scope, singleton or releasable
 * handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.data.repository.contacts.ContactsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSelectedContactInteractor__Factory implements Factory<GetSelectedContactInteractor> {
  @Override
  public GetSelectedContactInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ContactsRepository comes first and the scheduler second, matching the constructor; a failed
    // lookup ends the call before any object is built.
    Object param1 = targetScope.getInstance(ContactsRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetSelectedContactInteractor((ContactsRepository) param1, (ThreadScheduler) param2);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
