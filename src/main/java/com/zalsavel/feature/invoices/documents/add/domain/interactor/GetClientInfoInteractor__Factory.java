/*
 * Creates GetClientInfoInteractor instances for Toothpick, each built on the AddDocumentRepository
 * bound in the requesting scope.
 */
package com.zalsavel.feature.invoices.documents.add.domain.interactor;

import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetClientInfoInteractor__Factory implements Factory<GetClientInfoInteractor> {
  @Override
  public GetClientInfoInteractor createInstance(Scope scope) {
    // The repository is resolved before construction, so a missing binding fails the request
    // without creating an interactor.
    AddDocumentRepository addDocumentRepository = getTargetScope(scope).getInstance(AddDocumentRepository.class);
    return new GetClientInfoInteractor(addDocumentRepository);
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

  /**
   * Because no scope or singleton annotation is reported, each injection of this interactor gets a
   * new instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
