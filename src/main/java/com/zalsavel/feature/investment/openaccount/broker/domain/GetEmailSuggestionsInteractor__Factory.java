/*
 * Creates GetEmailSuggestionsInteractor for Toothpick, supplying an EmailSuggestionRepository and
 * a ThreadScheduler, both taken from the requesting scope. Every flag answers false, so a new
 * interactor is built on each request and nothing ties it to the scope's lifetime.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmailSuggestionsInteractor__Factory implements Factory<GetEmailSuggestionsInteractor> {
  @Override
  public GetEmailSuggestionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the broker factories here, this dependency comes from the common open-account data
    // package rather than broker.domain.repository, so the scope must be able to supply that type.
    com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetEmailSuggestionsInteractor(param1, param2);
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
