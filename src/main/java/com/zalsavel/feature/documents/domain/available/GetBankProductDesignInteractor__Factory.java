/*
 * Builds a GetBankProductDesignInteractor from three bindings in the requesting scope: the thread
 * scheduler, the card repository and a credits repository. No annotation flag is set, so a fresh
 * interactor is created on every lookup.
 */
package com.zalsavel.feature.documents.domain.available;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.credit.domain.CreditsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetBankProductDesignInteractor__Factory implements Factory<GetBankProductDesignInteractor> {
  @Override
  public GetBankProductDesignInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler param0 = targetScope.getInstance(ThreadScheduler.class);
    CardRepository param1 = targetScope.getInstance(CardRepository.class);
    // Unlike the document interactors, this one takes the CreditsRepository from the credit
    // feature package, so that type must be bound in the scope.
    CreditsRepository param2 = targetScope.getInstance(CreditsRepository.class);
    return new GetBankProductDesignInteractor(param0, param1, param2);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
