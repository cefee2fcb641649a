/*
 * Creates an UpdateNoticeInteractor whose single dependency, a DocumentDetailsRepository, is taken
 * from the scope that asks for it. The false annotation flags declare it neither scoped, singleton
 * nor releasable, and each createInstance call builds a new one.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor;

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateNoticeInteractor__Factory implements Factory<UpdateNoticeInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public UpdateNoticeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository comes from the caller's scope because getTargetScope returns its argument
    // unchanged.
    Object param1 = targetScope.getInstance(DocumentDetailsRepository.class);
    return new UpdateNoticeInteractor((DocumentDetailsRepository) param1);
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
