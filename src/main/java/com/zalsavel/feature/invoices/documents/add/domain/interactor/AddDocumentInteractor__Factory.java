/*
 * Supplies Toothpick with AddDocumentInteractor instances, each wrapping the AddDocumentRepository
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.invoices.documents.add.domain.interactor;

import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentInteractor__Factory implements Factory<AddDocumentInteractor> {
  @Override
  public AddDocumentInteractor createInstance(Scope scope) {
    // The repository is requested by the AddDocumentRepository type, so the scope must bind that
    // type to an implementation; whether interactors share one repository depends on that binding,
    // not on this factory.
    AddDocumentRepository addDocumentRepository = getTargetScope(scope).getInstance(AddDocumentRepository.class);
    return new AddDocumentInteractor(addDocumentRepository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
