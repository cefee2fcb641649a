/*
 * Builds ReissueDataRepository instances for Toothpick from four collaborators resolved in the
 * caller's scope: the network Api, the selected-point storage, the cardholder-name storage and the
 * reissue-info storage. A fresh repository is created on every call. Because every annotation flag
 * is false, the factory asks Toothpick for no singleton, scope or release handling.
 */
package com.zalsavel.feature.cardreissue.data;

import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage;
import com.zalsavel.feature.data.storage.card.CardReissueInfoStorage;
import com.zalsavel.feature.data.storage.card.ReissueCardholderNameStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ReissueDataRepository__Factory implements Factory<ReissueDataRepository> {
  @Override public ReissueDataRepository createInstance(Scope scope) {
    Scope targetScope = (Scope)getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    SelectedPointStorage selectedPointStorage = targetScope.getInstance(SelectedPointStorage.class);
    ReissueCardholderNameStorage reissueCardholderNameStorage = targetScope.getInstance(ReissueCardholderNameStorage.class);
    CardReissueInfoStorage cardReissueInfoStorage = targetScope.getInstance(CardReissueInfoStorage.class);
    // Arguments follow the constructor's order: Api first, then the point storage, the
    // cardholder-name storage and the reissue-info storage.
    ReissueDataRepository reissueDataRepository = new ReissueDataRepository(api, selectedPointStorage, reissueCardholderNameStorage, cardReissueInfoStorage);
    return reissueDataRepository;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means all four lookups above run in whichever scope requested
   * the repository.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
