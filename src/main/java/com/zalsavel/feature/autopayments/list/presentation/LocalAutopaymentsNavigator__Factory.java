/*
 * Assembles LocalAutopaymentsNavigator for Toothpick from an EditAutopaymentNavigator and a
 * ServiceSelectionNavigator, both looked up in the scope passed to createInstance. getTargetScope
 * returns that scope unchanged, and no scope, singleton or releasable flag is raised.
 */
package com.zalsavel.feature.autopayments.list.presentation;

import com.zalsavel.app.autopayments.EditAutopaymentNavigator;
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalAutopaymentsNavigator__Factory implements Factory<LocalAutopaymentsNavigator> {
  @Override
  public LocalAutopaymentsNavigator createInstance(Scope scope) {
    EditAutopaymentNavigator editAutopaymentNavigator = (EditAutopaymentNavigator) getTargetScope(scope).getInstance(com.zalsavel.app.autopayments.EditAutopaymentNavigator.class);
    ServiceSelectionNavigator serviceSelectionNavigator = (ServiceSelectionNavigator) getTargetScope(scope).getInstance(com.zalsavel.app.serviceselection.ServiceSelectionNavigator.class);
    // Both navigators must be resolvable from the scope. They are resolved edit-first and passed
    // to the constructor in that same order.
    return new LocalAutopaymentsNavigator(editAutopaymentNavigator, serviceSelectionNavigator);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
