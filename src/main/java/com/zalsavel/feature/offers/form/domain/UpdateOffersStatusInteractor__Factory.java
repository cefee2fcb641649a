/*
 * Builds UpdateOffersStatusInteractor for Toothpick from an OffersRepository and a ThreadScheduler
 * resolved in the requesting scope, repository first.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOffersStatusInteractor__Factory implements Factory<UpdateOffersStatusInteractor> {

  @Override
  public UpdateOffersStatusInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // OffersRepository comes from the offers details domain package, so the requesting scope must
    // be able to provide one from that feature for creation to succeed.
    OffersRepository offersRepository = targetScope.getInstance(OffersRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    UpdateOffersStatusInteractor updateOffersStatusInteractor = new UpdateOffersStatusInteractor(offersRepository, threadScheduler);
    return updateOffersStatusInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps creation in the scope that asked for the interactor.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
