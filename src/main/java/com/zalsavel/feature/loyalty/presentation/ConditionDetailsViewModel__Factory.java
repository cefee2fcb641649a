/*
 * Builds ConditionDetailsViewModel from four dependencies taken from one scope: a
 * GetLoyaltyConditionDetailsIndicator, the dialog's argument object, a ResourceReader and a
 * LocalLoyaltyNavigator. They are passed in constructor order. The annotation flags are all false,
 * so Toothpick creates a new view model each time.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionDetailsIndicator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ConditionDetailsViewModel__Factory implements Factory<ConditionDetailsViewModel> {
  @Override
  public ConditionDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetLoyaltyConditionDetailsIndicator getLoyaltyConditionDetailsIndicator = targetScope.getInstance(GetLoyaltyConditionDetailsIndicator.class);
    // The dialog arguments are resolved like any other dependency. The view model therefore sees
    // whatever ConditionDetailsBottomSheetDialogArgs the scope provides when the request is made.
    ConditionDetailsBottomSheetDialogArgs conditionDetailsBottomSheetDialogArgs = targetScope.getInstance(ConditionDetailsBottomSheetDialogArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The type asked for is LocalLoyaltyNavigator. The shown LocalLoyaltyNavigatorImpl__Factory
    // builds the implementation type, so its constructor arguments follow from whatever binding
    // the scope has for this interface.
    LocalLoyaltyNavigator localLoyaltyNavigator = targetScope.getInstance(LocalLoyaltyNavigator.class);
    return new ConditionDetailsViewModel(getLoyaltyConditionDetailsIndicator, conditionDetailsBottomSheetDialogArgs, resourceReader, localLoyaltyNavigator);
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
