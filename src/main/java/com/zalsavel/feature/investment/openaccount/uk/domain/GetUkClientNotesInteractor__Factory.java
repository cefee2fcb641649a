/*
 * Creates GetUkClientNotesInteractor instances for Toothpick, resolving the personal-data
 * repository, the email suggestion repository and a ThreadScheduler from the target scope and
 * passing them to the constructor. The flag methods return false, so the factory asks for no
 * singleton caching, scope binding or release handling.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository;
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkClientNotesInteractor__Factory implements Factory<GetUkClientNotesInteractor> {
  @Override
  public GetUkClientNotesInteractor createInstance(Scope scope) {
    // The target scope is the caller's own scope, since getTargetScope returns its argument
    // unchanged.
    Scope targetScope = this.getTargetScope(scope);
    InvestmentPersonalRepository personalRepository = targetScope.getInstance(InvestmentPersonalRepository.class);
    EmailSuggestionRepository emailSuggestionRepository = targetScope.getInstance(EmailSuggestionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // A failed lookup throws before construction, so a partly wired interactor is never returned.
    return new GetUkClientNotesInteractor(personalRepository, emailSuggestionRepository, threadScheduler);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
