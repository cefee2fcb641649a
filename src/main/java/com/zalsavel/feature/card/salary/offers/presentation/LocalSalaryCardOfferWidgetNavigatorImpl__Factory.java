/*
 * Builds LocalSalaryCardOfferWidgetNavigatorImpl for Toothpick from two values resolved in the
 * given scope: a FragmentActivity and a CardOrderNavigator, in that order. All annotation flags
 * return false, and getTargetScope returns the scope it receives.
 */
package com.zalsavel.feature.card.salary.offers.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.cardorder.CardOrderNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalSalaryCardOfferWidgetNavigatorImpl__Factory implements Factory<LocalSalaryCardOfferWidgetNavigatorImpl> {
  @Override
  public LocalSalaryCardOfferWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity comes from the scope's bindings rather than from a parameter, so the navigator
    // is tied to whichever FragmentActivity that scope provides. A new navigator is built on each
    // call.
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    CardOrderNavigator cardOrderNavigator = targetScope.getInstance(CardOrderNavigator.class);
    return new LocalSalaryCardOfferWidgetNavigatorImpl(activity, cardOrderNavigator);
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
