/*
 * Tells Toothpick how to build a CardExpiryWidget. createInstance resolves a navigator, three
 * card-expiry interactors and a ResourceReader from the requesting scope and passes them to the
 * constructor. The interactors are obtained through the same scope, so their own factories in turn
 * draw their repositories and scheduler from it. getTargetScope returns its input and every flag
 * is false, so no caching or release is requested here.
 */
package com.zalsavel.feature.cardexpiry.presentation;

import com.zalsavel.feature.cardexpiry.domain.FetchCardsInteractor;
import com.zalsavel.feature.cardexpiry.domain.GetExpiringCardsInteractor;
import com.zalsavel.feature.cardexpiry.domain.RejectCardReissueInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardExpiryWidget__Factory implements Factory<CardExpiryWidget> {
  @Override
  public CardExpiryWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is requested by the LocalCardExpiryWidgetNavigator type rather than by its
    // Impl class. Which object arrives therefore depends on what the scope binds to that type.
    LocalCardExpiryWidgetNavigator navigator = targetScope.getInstance(LocalCardExpiryWidgetNavigator.class);
    RejectCardReissueInteractor rejectCardReissueInteractor = targetScope.getInstance(RejectCardReissueInteractor.class);
    GetExpiringCardsInteractor getExpiringCardsInteractor = targetScope.getInstance(GetExpiringCardsInteractor.class);
    FetchCardsInteractor fetchCardsInteractor = targetScope.getInstance(FetchCardsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The argument order must match the widget's constructor; the local variables are resolved in
    // the same order, navigator first and resource reader last.
    return new CardExpiryWidget(navigator, rejectCardReissueInteractor, getExpiringCardsInteractor,
        fetchCardsInteractor, resourceReader);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
