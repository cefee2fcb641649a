/*
 * Produces an EditDocumentInteractor by resolving a DocumentDetailsRepository in the scope passed
 * to createInstance and handing it to the constructor. No scope, singleton or releasable
 * annotation is reported, so each call yields a separate interactor.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class EditDocumentInteractor__Factory implements Factory<EditDocumentInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public EditDocumentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the target scope, which is the caller's own scope because getTargetScope
    // returns its argument.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new EditDocumentInteractor((DocumentDetailsRepository) param1);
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
