/*
 * Assembles a GetAvailableDocumentsInteractor from five bindings in the current Toothpick scope: a
 * thread scheduler, the card and credit document repositories, the card repository and the legacy
 * credits repository. All flags return false, so each request yields a new interactor built from
 * whatever those bindings return at that moment.
 */
package com.zalsavel.feature.documents.domain.available;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.documents.domain.CardDocumentsRepository;
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.CreditsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetAvailableDocumentsInteractor__Factory implements Factory<GetAvailableDocumentsInteractor> {
  @Override
  public GetAvailableDocumentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler param0 = targetScope.getInstance(ThreadScheduler.class);
    CardDocumentsRepository param1 = targetScope.getInstance(CardDocumentsRepository.class);
    CreditDocumentsRepository param2 = targetScope.getInstance(CreditDocumentsRepository.class);
    CardRepository param3 = targetScope.getInstance(CardRepository.class);
    // This is the legacy CreditsRepository type, not the one in the credit feature package, so the
    // scope needs a binding for this exact class.
    CreditsRepository param4 = targetScope.getInstance(CreditsRepository.class);
    // Lookups run in parameter order, and a failing one stops construction.
    return new GetAvailableDocumentsInteractor(param0, param1, param2, param3, param4);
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
