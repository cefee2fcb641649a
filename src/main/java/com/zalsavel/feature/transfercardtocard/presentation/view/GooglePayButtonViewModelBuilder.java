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
 * Builder for {@link GooglePayButtonViewModel_}.
 */
public interface GooglePayButtonViewModelBuilder {
  /**
   * Each id overload sets the stable id. Models in one controller need distinct ids, or Epoxy's
   * diffing cannot tell them apart.
   */
  GooglePayButtonViewModelBuilder id(long id);

  GooglePayButtonViewModelBuilder id(long key, long id);

  GooglePayButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  GooglePayButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence idString);

  GooglePayButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... ids);

  GooglePayButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * When set, this callback is used instead of the model's own span size, which is the full row.
   */
  GooglePayButtonViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

  /**
   * A null state is accepted. State is compared by value, so only a changed state makes the model
   * differ.
   */
  GooglePayButtonViewModelBuilder state(@Nullable ActionButtonViewState state);

  /**
   * Only the presence of a listener counts toward equality. Replacing one non-null listener with
   * another is not seen as a change.
   */
  GooglePayButtonViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Add a callback that will be invoked when this model is bound to a view.
   */
  GooglePayButtonViewModelBuilder onBind(OnModelBoundListener<GooglePayButtonViewModel_, GooglePayButtonView> boundListener);

  /**
   * Add a callback that will be invoked when this model is unbound from a view.
   */
  GooglePayButtonViewModelBuilder onUnbind(OnModelUnboundListener<GooglePayButtonViewModel_, GooglePayButtonView> unboundListener);

  /**
   * Add a callback that will be invoked when the visible area of the view changes.
   */
  GooglePayButtonViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GooglePayButtonViewModel_, GooglePayButtonView> visibilityChangedListener);

  /**
   * Add a callback that will be invoked when this model's visibility state changes.
   */
  GooglePayButtonViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GooglePayButtonViewModel_, GooglePayButtonView> visibilityStateChangedListener);
}
