/*
 * Toothpick factory that builds LocalAccumulationsWidgetNavigatorImpl from a FragmentActivity and
 * three navigators, all taken from the scope it is given. getTargetScope returns that scope
 * unchanged, and all annotation flags are false, so nothing is cached between calls.
 */
package com.zalsavel.feature.accumulations.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.accumulation.AccumulationNavigator;
import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalAccumulationsWidgetNavigatorImpl__Factory implements Factory<LocalAccumulationsWidgetNavigatorImpl> {
  @Override 
  public LocalAccumulationsWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is resolved from the same scope as the navigators, so that scope must be able
    // to provide a FragmentActivity.
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    AccumulationNavigator accumulationNavigator = targetScope.getInstance(AccumulationNavigator.class);
    InternalTransferNavigator internalTransferNavigator = targetScope.getInstance(InternalTransferNavigator.class);
    OpenAccumulationNavigator openAccumulationNavigator = targetScope.getInstance(OpenAccumulationNavigator.class);
    return new LocalAccumulationsWidgetNavigatorImpl(activity, accumulationNavigator, internalTransferNavigator, openAccumulationNavigator);
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    // Uses the caller's scope rather than a parent or root scope.
    return scope;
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

  @Override 
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override 
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
