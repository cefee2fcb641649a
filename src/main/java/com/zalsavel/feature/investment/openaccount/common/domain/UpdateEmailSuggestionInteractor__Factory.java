/*
 * Builds an UpdateEmailSuggestionInteractor for Toothpick from an EmailSuggestionRepository and a
 * ThreadScheduler taken from the given scope. The scope passes through getTargetScope unchanged,
 * and every annotation flag reports false, so the interactor gets no singleton or scope binding.
 */
package com.zalsavel.feature.investment.openaccount.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateEmailSuggestionInteractor__Factory implements Factory<UpdateEmailSuggestionInteractor> {
  @Override
  public UpdateEmailSuggestionInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The repository is requested by its EmailSuggestionRepository type, so the scope must bind
    // that type to an implementation.
    Object param1 = scope.getInstance(com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository.class);
    Object param2 = scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new UpdateEmailSuggestionInteractor((com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
