/*
 * Creates a GetDocumentDetailsFieldsInteractor from the DocumentDetailsRepository bound in the
 * requesting scope. None of the scope, singleton or releasable flags is set, and createInstance
 * constructs a new interactor on each call.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentDetailsFieldsInteractor__Factory implements Factory<GetDocumentDetailsFieldsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetDocumentDetailsFieldsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only one dependency is needed; it is resolved through the target scope and cast to
    // DocumentDetailsRepository.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new GetDocumentDetailsFieldsInteractor((DocumentDetailsRepository) param1);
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
