/*
 * Supplies a GetDocumentCategoryInteractor by taking the DocumentDetailsRepository from the scope
 * that asks for it and passing it to the constructor. Every flag method returns false, declaring
 * the interactor unscoped, not a singleton and not releasable.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentCategoryInteractor__Factory implements Factory<GetDocumentCategoryInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetDocumentCategoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency comes from the same scope the request came in on, since getTargetScope hands
    // that scope back.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new GetDocumentCategoryInteractor((DocumentDetailsRepository) param1);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
