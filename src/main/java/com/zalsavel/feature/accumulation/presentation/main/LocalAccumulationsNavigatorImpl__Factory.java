/*
 * Toothpick factory for LocalAccumulationsNavigatorImpl that resolves the hosting
 * FragmentActivity, three app navigators and a NavController from the given scope. It reports no
 * annotations, so the caller's scope is used and each call yields a new instance.
 */
package com.zalsavel.feature.accumulation.presentation.main;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAccumulationsNavigatorImpl__Factory implements Factory<LocalAccumulationsNavigatorImpl> {

  @Override @SuppressWarnings("unchecked")
  public LocalAccumulationsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // NavController is requested through getLazy, so it is resolved only when the navigator first
    // asks for it. The factory can therefore run before a NavController is available, but the
    // other four dependencies must already be resolvable.
    LocalAccumulationsNavigatorImpl localAccumulationsNavigatorImpl = new LocalAccumulationsNavigatorImpl(targetScope.getInstance(FragmentActivity.class), targetScope.getInstance(RootNavigator.class), targetScope.getInstance(ProductOperationDetailsNavigator.class), targetScope.getInstance(InternalTransferNavigator.class), targetScope.getLazy(NavController.class));
    return localAccumulationsNavigatorImpl;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
