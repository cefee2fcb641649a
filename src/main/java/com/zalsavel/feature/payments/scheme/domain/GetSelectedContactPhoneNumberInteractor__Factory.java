/*
 * Creates a GetSelectedContactPhoneNumberInteractor from a ContactsRepository and a
 * ThreadScheduler resolved in the requesting Toothpick scope. The scope is used unchanged and
 * every flag method answers false, so Toothpick is told of no scope, singleton or releasable
 * annotation for this type.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.data.repository.contacts.ContactsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSelectedContactPhoneNumberInteractor__Factory implements Factory<GetSelectedContactPhoneNumberInteractor> {
  @Override
  public GetSelectedContactPhoneNumberInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The contacts repository is resolved first and the scheduler second, the order the
    // constructor takes them; if either lookup fails, no interactor is created.
    Object param1 = targetScope.getInstance(ContactsRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetSelectedContactPhoneNumberInteractor((ContactsRepository) param1, (ThreadScheduler) param2);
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
