package com.zalsavel.uicomponent.switcher;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface that is used to set properties on a model from a generated view.
 * <p>
 * This class is generated for the {@link com.zalsavel.uicomponent.feature.payment.provider.IconSwitcher} view. This will be used by the generated {@link com.zalsavel.uicomponent.feature.payment.provider.IconSwitcherModel_} model.
 */
public interface IconSwitcherModelBuilder {
  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder id(long id);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder id(long id1, long id2);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder id(@Nullable CharSequence key);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder id(@Nullable Number... ids);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder onBind(OnModelBoundListener<IconSwitcherModel_, IconSwitcher> listener);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder onUnbind(OnModelUnboundListener<IconSwitcherModel_, IconSwitcher> listener);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IconSwitcherModel_, IconSwitcher> listener);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IconSwitcherModel_, IconSwitcher> listener);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the value for this property
   */
  IconSwitcherModelBuilder state(@org.jetbrains.annotations.Nullable IconSwitcherViewState viewState);

  IconSwitcherModelBuilder onItemClickListener(@Nullable Function1<? super String, Unit> onItemClickListener);
}
