/*
 * Builds CardShowcaseViewModel for Toothpick injection from four dependencies resolved in the
 * requesting scope, in constructor order: the promo cards interactor, the fragment arguments, the
 * registration feature and the local navigator. The navigator is requested by the
 * LocalCardShowcaseNavigator type rather than by LocalCardShowcaseNavigatorImpl, so whatever the
 * scope binds to that type is what the view model receives. Resolving the interactor runs
 * GetPromoCardsInteractor__Factory, which needs a repository and a scheduler from the same scope.
 * All annotation flags are false.
 */
package com.zalsavel.feature.cardshowcase.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseViewModel__Factory implements Factory<CardShowcaseViewModel> {
  @Override
  public CardShowcaseViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    GetPromoCardsInteractor getPromoCardsInteractor = parentScope.getInstance(GetPromoCardsInteractor.class);
    CardShowcaseFragmentArgs cardShowcaseFragmentArgs = parentScope.getInstance(CardShowcaseFragmentArgs.class);
    RegistrationFeature registrationFeature = parentScope.getInstance(RegistrationFeature.class);
    LocalCardShowcaseNavigator localCardShowcaseNavigator = parentScope.getInstance(LocalCardShowcaseNavigator.class);
    CardShowcaseViewModel cardShowcaseViewModel = new CardShowcaseViewModel(getPromoCardsInteractor,cardShowcaseFragmentArgs,registrationFeature,localCardShowcaseNavigator);
    return cardShowcaseViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
