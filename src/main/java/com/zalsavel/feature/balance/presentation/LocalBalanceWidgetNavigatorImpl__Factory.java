/*
 * Creates a LocalBalanceWidgetNavigatorImpl for Toothpick. It takes an InternalTransferNavigator
 * and a ResourceReader from the injecting scope and passes them, in constructor order, to a new
 * instance on each createInstance call.
 */
package com.zalsavel.feature.balance.presentation;

import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalBalanceWidgetNavigatorImpl__Factory implements Factory<LocalBalanceWidgetNavigatorImpl> {
  @Override
  public LocalBalanceWidgetNavigatorImpl createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
     return new LocalBalanceWidgetNavigatorImpl((InternalTransferNavigator) targetScope.getInstance(InternalTransferNavigator.class)
	, (ResourceReader) targetScope.getInstance(ResourceReader.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means the dependencies come from whichever scope requested
    // the navigator.
    return scope;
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
}
