/*
 * Produces a GetNoticeInteractor wrapped around the DocumentDetailsRepository from the requesting
 * scope. Each flag method returns false, and createInstance calls the constructor on every request
 * rather than reusing an instance.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNoticeInteractor__Factory implements Factory<GetNoticeInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetNoticeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through the target scope, which here is the scope passed in.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new GetNoticeInteractor((DocumentDetailsRepository) param1);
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
