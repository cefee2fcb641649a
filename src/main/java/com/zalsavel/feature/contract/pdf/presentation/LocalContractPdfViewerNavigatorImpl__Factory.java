/*
 * Builds a LocalContractPdfViewerNavigatorImpl for Toothpick from an AtmsAndOfficesNavigator and a
 * lazy NavController, both taken from the caller's scope. Every annotation query answers false, so
 * no scope or singleton behaviour is declared.
 */
package com.zalsavel.feature.contract.pdf.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalContractPdfViewerNavigatorImpl__Factory implements Factory<LocalContractPdfViewerNavigatorImpl> {
  @Override
  public LocalContractPdfViewerNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AtmsAndOfficesNavigator param0 = scope.getInstance(AtmsAndOfficesNavigator.class);
    // getLazy defers resolving the NavController until get is called on the Lazy. Creating the
    // navigator therefore does not need the NavController yet.
    Lazy<NavController> param1 = scope.getLazy(NavController.class);
    return new LocalContractPdfViewerNavigatorImpl(param0, param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
