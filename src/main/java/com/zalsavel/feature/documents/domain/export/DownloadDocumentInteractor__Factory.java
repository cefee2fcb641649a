/*
 * Constructs a DownloadDocumentInteractor from six bindings in the requesting Toothpick scope: a
 * thread scheduler, the card and credit document repositories, the export document repository, the
 * card repository and the legacy credits repository. Five of these are the same types
 * GetAvailableDocumentsInteractor takes, and the export repository is added. All flags are false,
 * so each injection builds a new interactor.
 */
package com.zalsavel.feature.documents.domain.export;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.documents.domain.CardDocumentsRepository;
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository;
import com.zalsavel.feature.documents.domain.ExportDocumentRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.CreditsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DownloadDocumentInteractor__Factory implements Factory<DownloadDocumentInteractor> {
  @Override
  public DownloadDocumentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler param0 = targetScope.getInstance(ThreadScheduler.class);
    CardDocumentsRepository param1 = targetScope.getInstance(CardDocumentsRepository.class);
    CreditDocumentsRepository param2 = targetScope.getInstance(CreditDocumentsRepository.class);
    ExportDocumentRepository param3 = targetScope.getInstance(ExportDocumentRepository.class);
    CardRepository param4 = targetScope.getInstance(CardRepository.class);
    // The legacy CreditsRepository is resolved here, matching GetAvailableDocumentsInteractor
    // rather than the credit feature type.
    CreditsRepository param5 = targetScope.getInstance(CreditsRepository.class);
    // Six positional arguments, which must follow the constructor's declared order.
    return new DownloadDocumentInteractor(param0, param1, param2, param3, param4, param5);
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
