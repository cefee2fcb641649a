/*
 * Assembles a GetSuggestionsInteractor from a PaymentSchemeRepository, a ContactsRepository, an
 * Android Activity and a ThreadScheduler, each resolved in the requesting Toothpick scope and
 * passed on in that order. getTargetScope leaves the scope unchanged and all flag methods answer
 * false, so no scope, singleton or releasable handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import android.app.Activity;

import com.zalsavel.feature.data.repository.contacts.ContactsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSuggestionsInteractor__Factory implements Factory<GetSuggestionsInteractor> {
  @Override
  public GetSuggestionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(ContactsRepository.class);
    // The Activity is looked up like any other binding, so the requesting scope must be able to
    // supply one or the call fails before construction.
    Object param3 = targetScope.getInstance(Activity.class);
    Object param4 = targetScope.getInstance(ThreadScheduler.class);
    return new GetSuggestionsInteractor((PaymentSchemeRepository) param1, (ContactsRepository) param2, (Activity) param3, (ThreadScheduler) param4);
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
