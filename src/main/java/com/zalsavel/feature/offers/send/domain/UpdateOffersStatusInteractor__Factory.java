/*
 * Builds UpdateOffersStatusInteractor for Toothpick from an OffersRepository and a ThreadScheduler
 * taken from the scope it is given. The lookups run before construction, so a dependency Toothpick
 * cannot provide stops creation with an exception rather than yielding a half-built object. The
 * target scope is the incoming scope and every annotation flag is false.
 */
package com.zalsavel.feature.offers.send.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOffersStatusInteractor__Factory implements Factory<UpdateOffersStatusInteractor> {
  @Override
  public UpdateOffersStatusInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OffersRepository offersRepository = (OffersRepository) targetScope.getInstance(OffersRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // In this constructor the repository comes before the scheduler, the reverse of the order the
    // other interactor factories here use.
    UpdateOffersStatusInteractor updateOffersStatusInteractor = new UpdateOffersStatusInteractor(offersRepository, threadScheduler);
    return updateOffersStatusInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
