/*
 * Declares the chainable setters for the premium list row: ids, visibility and bind/unbind
 * listeners, the span size override, and the row's data. Every method returns the builder type so
 * calls can be chained, and PremiumListViewModel_ implements them by returning itself.
 */
package com.zalsavel.uicomponent.feature.premium;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity;

import org.jetbrains.annotations.NotNull;

public interface PremiumListViewModelBuilder {
  PremiumListViewModelBuilder id(long id);

  PremiumListViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PremiumListViewModelBuilder id(long id1, long id2);

  PremiumListViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PremiumListViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  PremiumListViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The listener types are tied to PremiumListViewModel_ and PremiumListView, so the callbacks
   * receive the concrete model and view.
   */
  PremiumListViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PremiumListViewModel_, PremiumListView> listener);

  PremiumListViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PremiumListViewModel_, PremiumListView> listener);

  /**
   * The one required value. The implementing model rejects null here and throws on addTo if this
   * was never called.
   */
  PremiumListViewModelBuilder data(@NotNull AdvantageElementUiEntity data);

  PremiumListViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PremiumListViewModelBuilder onBind(OnModelBoundListener<PremiumListViewModel_, PremiumListView> listener);

  PremiumListViewModelBuilder onUnbind(OnModelUnboundListener<PremiumListViewModel_, PremiumListView> listener);
}
