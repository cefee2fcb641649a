/*
 * Supplies Toothpick with GetSalaryCardCandidatesInteractor objects, each built around the
 * CardFeature that the requesting scope resolves. getTargetScope returns its argument, so the
 * lookup starts in the caller's scope. Every annotation check answers false, so this factory
 * requests no scoped or singleton binding of its own.
 */
package com.zalsavel.feature.card.salary.benefits.domain;

import com.zalsavel.feature.api.card.CardFeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class GetSalaryCardCandidatesInteractor__Factory implements Factory<GetSalaryCardCandidatesInteractor> {
  @Override
  public GetSalaryCardCandidatesInteractor createInstance(Scope scope) {
    // CardFeature is looked up on each call to createInstance, once for each interactor built.
    CardFeature cardFeatureinstance = getTargetScope(scope).getInstance(CardFeature.class);

    return new GetSalaryCardCandidatesInteractor(cardFeatureinstance);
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
  public boolean hasSingletonAnnotation() {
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
}
