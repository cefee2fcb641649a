/*
 * Creates a GetDocumentCategoriesInteractor from three dependencies found in the requesting scope:
 * the DocumentsRepository, the InvoicesFeature and the SubscriptionsRepository. The lookups run in
 * that order, and an exception from any getInstance call propagates before the constructor is
 * reached. No flag is set, so every request produces a separate interactor.
 */
package com.zalsavel.feature.invoices.documents.list.domain.interactor;

import com.zalsavel.feature.api.invoices.InvoicesFeature;
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.feature.invoices.documents.list.domain.repository.DocumentsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentCategoriesInteractor__Factory implements Factory<GetDocumentCategoriesInteractor> {
  @Override
  public GetDocumentCategoriesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DocumentsRepository documentsRepository = targetScope.getInstance(DocumentsRepository.class);
    InvoicesFeature invoicesFeature = targetScope.getInstance(InvoicesFeature.class);
    SubscriptionsRepository subscriptionsRepository = targetScope.getInstance(SubscriptionsRepository.class);
    // The constructor takes the three values in the order they are fetched. Since their types all
    // differ, a change to its parameters would be caught here at compile time.
    return new GetDocumentCategoriesInteractor(documentsRepository, invoicesFeature, subscriptionsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope as given ties the interactor's dependencies to the scope it was
    // requested from rather than to a fixed one.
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
