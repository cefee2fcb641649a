/*
 * Creates a GenesysChat for Toothpick by resolving seven collaborators from the requesting scope:
 * the user info interactor, the GenesysClient, interaction id storage, and the file, history, rate
 * and avatar services. It then passes them to the constructor in that order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.chat.data.InteractionIdStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GenesysChat__Factory implements Factory<GenesysChat> {
  @Override
  public GenesysChat createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetUserInfoInteractor getUserInfoInteractor = targetScope.getInstance(GetUserInfoInteractor.class);
    GenesysClient genesysClient = targetScope.getInstance(GenesysClient.class);
    InteractionIdStorage interactionIdStorage = targetScope.getInstance(InteractionIdStorage.class);
    // The four services resolved from here on have their own factories in this package, so one
    // GenesysChat request can fan out into their lookups within the same target scope.
    FileService fileService = targetScope.getInstance(FileService.class);
    HistoryService historyService = targetScope.getInstance(HistoryService.class);
    RateService rateService = targetScope.getInstance(RateService.class);
    AvatarService avatarService = targetScope.getInstance(AvatarService.class);
    return new GenesysChat(getUserInfoInteractor, genesysClient, interactionIdStorage, fileService, historyService, rateService, avatarService);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
