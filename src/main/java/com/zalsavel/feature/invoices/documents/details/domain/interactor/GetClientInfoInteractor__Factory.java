/*
 * Builds a GetClientInfoInteractor around the DocumentDetailsRepository found in the requesting
 * scope. All five annotation checks return false, and createInstance calls the constructor anew
 * each time, so no instance is shared by this code.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetClientInfoInteractor__Factory implements Factory<GetClientInfoInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetClientInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The cast to DocumentDetailsRepository matches the interactor's single constructor parameter.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new GetClientInfoInteractor((DocumentDetailsRepository) param1);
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
