/*
 * Builds LocalSpendBonusesNavigatorImpl for the Toothpick dependency-injection library.
 * createInstance takes four navigators and a ResourceReader from the scope it is handed, plus a
 * Lazy handle for the NavController, and passes them to the constructor in that order. Every
 * has...Annotation method returns false, so the factory declares no scope, singleton or releasable
 * rule for the object it builds.
 */
package com.zalsavel.feature.spendbonuses.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator;
import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalSpendBonusesNavigatorImpl__Factory implements Factory<LocalSpendBonusesNavigatorImpl> {
  @Override public LocalSpendBonusesNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is requested through getLazy, so it is resolved on the first get call on
    // the Lazy rather than while this constructor runs. The other five values are looked up right
    // now.
    return new LocalSpendBonusesNavigatorImpl(
        (TransferCardToCardNavigator) targetScope.getInstance(TransferCardToCardNavigator.class),(InternalTransferNavigator) targetScope.getInstance(InternalTransferNavigator.class),(OpenAccumulationNavigator) targetScope.getInstance(OpenAccumulationNavigator.class),(AccumulationLoyaltyNavigator) targetScope.getInstance(AccumulationLoyaltyNavigator.class),(ResourceReader) targetScope.getInstance(ResourceReader.class),(Lazy<NavController>) targetScope.getLazy(NavController.class));
  }

  /**
   * Returns the scope it was given unchanged, so every dependency is looked up in the caller's
   * scope chain and not in a narrower one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
