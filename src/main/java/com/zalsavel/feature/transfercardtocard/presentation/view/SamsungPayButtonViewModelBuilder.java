package com.zalsavel.feature.transfercardtocard.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.button.ActionButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link SamsungPayButtonViewModel_}.
 */
public interface SamsungPayButtonViewModelBuilder {
  /**
   * Each id overload sets the stable id. Ids must differ between models in one controller for
   * diffing to keep them apart.
   */
  SamsungPayButtonViewModelBuilder id(long id);

  SamsungPayButtonViewModelBuilder id(long key, long id);

  SamsungPayButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  SamsungPayButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence idString);

  /**
   * The key and each extra CharSequence are combined into one id. Null entries are allowed.
   */
  SamsungPayButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... ids);

  SamsungPayButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * When set, this callback replaces the model's own span size.
   */
  SamsungPayButtonViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

  /**
   * A null state is accepted. A changed state makes the model differ from its previous version.
   */
  SamsungPayButtonViewModelBuilder state(@Nullable ActionButtonViewState state);

  /**
   * The parameter is named clickAction here, but it fills the clickListener property. Only its
   * presence affects equality, so replacing one non-null action with another is not a change.
   */
  SamsungPayButtonViewModelBuilder clickListener(@Nullable Function0<Unit> clickAction);

  /**
   * Add a callback that will be invoked when this model is bound to a view.
   */
  SamsungPayButtonViewModelBuilder onBind(
      OnModelBoundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> boundListener);

  /**
   * Add a callback that will be invoked when this model is unbound from a view.
   */
  SamsungPayButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<SamsungPayButtonViewModel_, SamsungPayButtonView> unboundListener);

  /**
   * Add a callback that will be invoked when the visible area of the view changes.
   */
  SamsungPayButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> visibilityChangedListener);

  /**
   * Add a callback that will be invoked when this model's visibility state changes.
   */
  SamsungPayButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SamsungPayButtonViewModel_, SamsungPayButtonView> visibilityStateChangedListener);
}
