/*
 * Lets Toothpick build the CardsWidget by resolving thirteen dependencies from the requesting
 * scope and passing them to its constructor. These are four card-list interactors, unblock and
 * delivery-info interactors, the local navigator, the registration feature, a resource reader, the
 * feature toggles, Samsung Pay and Google Pay wrappers, and a thread scheduler. Several of these,
 * such as FetchCardsInteractor and IsCardsWidgetExpandedInteractor, are themselves built by the
 * sibling factories, which resolve their own dependencies from the same scope. The target scope is
 * the scope passed in, and every annotation flag is false.
 */
package com.zalsavel.feature.cards.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.card.domain.FetchCardDeliveryInfoInteractor;
import com.zalsavel.feature.card.domain.UnblockCardInteractor;
import com.zalsavel.feature.cards.domain.FetchCardsInteractor;
import com.zalsavel.feature.cards.domain.GetCardsLiveInteractor;
import com.zalsavel.feature.cards.domain.IsCardsWidgetExpandedInteractor;
import com.zalsavel.feature.cards.domain.SaveCardsWidgetStateInteractor;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.googlepay.GooglePayWrapper;
import com.zalsavel.library.resources.ResourceReader;
import com.zalsavel.library.samsungpay.SamsungPayWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CardsWidget__Factory implements Factory<CardsWidget> {
  @Override
  public CardsWidget createInstance(Scope scope) {
    // Every getInstance call below uses this one scope, so the widget only builds where all
    // thirteen types can be resolved.
    Scope targetScope = getTargetScope(scope);
    IsCardsWidgetExpandedInteractor isCardsWidgetExpandedInteractor = targetScope.getInstance(IsCardsWidgetExpandedInteractor.class);
    SaveCardsWidgetStateInteractor saveCardsWidgetStateInteractor = targetScope.getInstance(SaveCardsWidgetStateInteractor.class);
    FetchCardsInteractor fetchCardsInteractor = targetScope.getInstance(FetchCardsInteractor.class);
    GetCardsLiveInteractor getCardsLiveInteractor = targetScope.getInstance(GetCardsLiveInteractor.class);
    UnblockCardInteractor unblockCardInteractor = targetScope.getInstance(UnblockCardInteractor.class);
    FetchCardDeliveryInfoInteractor fetchCardDeliveryInfoInteractor = targetScope.getInstance(FetchCardDeliveryInfoInteractor.class);
    // Requested by the LocalCardsWidgetNavigator type, so the navigator the widget gets is
    // whatever the scope binds to that type.
    LocalCardsWidgetNavigator localNavigator = targetScope.getInstance(LocalCardsWidgetNavigator.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    Features features = targetScope.getInstance(Features.class);
    SamsungPayWrapper samsungPayWrapper = targetScope.getInstance(SamsungPayWrapper.class);
    GooglePayWrapper googlePayWrapper = targetScope.getInstance(GooglePayWrapper.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments follow the constructor's parameter order exactly. Several parameters share no
    // type with their neighbours, but a reordering of the constructor still has to be matched
    // here.
    return new CardsWidget(isCardsWidgetExpandedInteractor, saveCardsWidgetStateInteractor, fetchCardsInteractor, getCardsLiveInteractor, unblockCardInteractor, fetchCardDeliveryInfoInteractor, localNavigator, registrationFeature, resourceReader, features, samsungPayWrapper, googlePayWrapper, threadScheduler);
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
