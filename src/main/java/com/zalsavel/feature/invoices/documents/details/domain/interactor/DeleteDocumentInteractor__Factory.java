/*
 * Creates a DeleteDocumentInteractor whose only dependency is the DocumentDetailsRepository bound
 * in the requesting scope. All five flag methods return false, so the interactor is declared
 * neither scoped, singleton nor releasable, and createInstance builds a new one per call.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteDocumentInteractor__Factory implements Factory<DeleteDocumentInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public DeleteDocumentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor receives whichever DocumentDetailsRepository binding the target scope
    // resolves.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new DeleteDocumentInteractor((DocumentDetailsRepository) param1);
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
