/*
 * Builds an EditCardDeliveryFragment for Toothpick by resolving its EditCardDeliveryScope from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.carddelivery.edit.presentation;

import com.zalsavel.feature.carddelivery.edit.di.EditCardDeliveryScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCardDeliveryFragment__Factory implements Factory<EditCardDeliveryFragment> {
  @Override
  public EditCardDeliveryFragment createInstance(Scope scope) {
    // getTargetScope hands back the scope unchanged, so the dependency is looked up in the scope
    // the request came from.
    Scope appScope = getTargetScope(scope);
    EditCardDeliveryScope esp__openbank_feature_carddelivery_edit_di_EditCardDeliveryScope = (EditCardDeliveryScope) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.di.EditCardDeliveryScope.class);
    return new EditCardDeliveryFragment(esp__openbank_feature_carddelivery_edit_di_EditCardDeliveryScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  /**
   * Every annotation flag is false, so Toothpick does not cache the fragment and builds a new one
   * on each request.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }
}
