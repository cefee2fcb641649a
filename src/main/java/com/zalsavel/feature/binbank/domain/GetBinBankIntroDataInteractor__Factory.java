/*
 * Assembles a GetBinBankIntroDataInteractor from seven collaborators, all resolved from the scope
 * passed to createInstance: a thread scheduler, the registration feature, document-subscription
 * and attached-card repositories, the intro storage, the in-memory session storage and the intro
 * repository. The annotation flags all return false, so Toothpick is not asked to keep the
 * instance.
 */
package com.zalsavel.feature.binbank.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository;
import com.zalsavel.feature.binbank.data.BinBankIntroStorage;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.DocumentsSubscriptionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBinBankIntroDataInteractor__Factory implements Factory<GetBinBankIntroDataInteractor> {
  /**
   * Resolves the target scope once and reuses it for every lookup; the lookups run in declaration
   * order, and the values reach the constructor in that same order, which has to match its
   * parameter list.
   */
  @SuppressWarnings("unchecked")
  @Override
  public GetBinBankIntroDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    DocumentsSubscriptionsRepository documentsSubscriptionsRepository = targetScope.getInstance(DocumentsSubscriptionsRepository.class);
    AttachCardRepository attachCardRepository = targetScope.getInstance(AttachCardRepository.class);
    BinBankIntroStorage binBankIntroStorage = targetScope.getInstance(BinBankIntroStorage.class);
    InMemorySessionStorage inMemorySessionStorage = targetScope.getInstance(InMemorySessionStorage.class);
    BinbankIntroRepository binbankIntroRepository = targetScope.getInstance(BinbankIntroRepository.class);
    return new GetBinBankIntroDataInteractor(threadScheduler, registrationFeature, documentsSubscriptionsRepository, attachCardRepository, binBankIntroStorage, inMemorySessionStorage, binbankIntroRepository);
  }

  /**
   * Hands back the incoming scope untouched.
   */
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
  public boolean hasScopeAnnotation() {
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
}
