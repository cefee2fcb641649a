/*
 * Builds CardSecureRequisitesDataRepository for Toothpick on top of a CardRequisitesApi resolved
 * from the requesting scope. Every flag is false, so the repository is recreated for each
 * injection, and each one holds whatever CardRequisitesApi the scope hands out.
 */
package com.zalsavel.feature.requisites.card.data;

import com.zalsavel.feature.requisites.card.data.network.CardRequisitesApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardSecureRequisitesDataRepository__Factory implements Factory<CardSecureRequisitesDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CardSecureRequisitesDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens in the scope passed to createInstance, since getTargetScope returns it
    // unchanged.
    CardRequisitesApi param1 = (CardRequisitesApi) targetScope.getInstance(CardRequisitesApi.class);
    return
            new CardSecureRequisitesDataRepository(param1
            );
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
