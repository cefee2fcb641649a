/*
 * Assembles a GetSuggestionsInteractor from a TransferByPhoneRepository, a ContactsRepository, the
 * current Activity and a ThreadScheduler, each fetched from the scope handed to createInstance.
 * Nothing is cached here: all annotation checks return false, so each call yields a new
 * interactor.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for GetSuggestionsInteractor
 */
@SuppressWarnings("unused")
public final class GetSuggestionsInteractor__Factory implements Factory<GetSuggestionsInteractor> {
  @Override
  public GetSuggestionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository repository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.feature.data.repository.contacts.ContactsRepository contactsRepository = targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    // The value is requested by the android.app.Activity type, so this factory works only in a
    // scope that binds an Activity. The variable named context holds that Activity.
    android.app.Activity context = targetScope.getInstance(android.app.Activity.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetSuggestionsInteractor(repository, contactsRepository, context, scheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
