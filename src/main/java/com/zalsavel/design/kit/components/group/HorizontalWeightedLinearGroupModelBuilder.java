/*
 * Declares chainable configuration for a horizontal weighted linear group model: id overloads, a
 * layout resource, view-state saving, lifecycle and visibility listeners and a span size callback.
 * Because it extends ModelCollector, the same builder can also take the child models that make up
 * the group. HorizontalWeightedLinearGroupModel_ implements every setter by delegating to its
 * superclass or storing a listener, and returns itself.
 */
package com.zalsavel.design.kit.components.group;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link HorizontalWeightedLinearGroupModel_}.
 */
public interface HorizontalWeightedLinearGroupModelBuilder extends ModelCollector {
  HorizontalWeightedLinearGroupModelBuilder id(long id);

  HorizontalWeightedLinearGroupModelBuilder id(long id1, long id2);

  HorizontalWeightedLinearGroupModelBuilder id(@Nullable CharSequence key);

  HorizontalWeightedLinearGroupModelBuilder id(@Nullable CharSequence key, long id);

  HorizontalWeightedLinearGroupModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  HorizontalWeightedLinearGroupModelBuilder id(@Nullable Number... keys);

  /**
   * Unlike the divider builder, this one accepts a layout resource, and the implementing model
   * forwards it to its superclass.
   */
  HorizontalWeightedLinearGroupModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types take the ModelGroupHolder for the group rather than a single view.
   */
  HorizontalWeightedLinearGroupModelBuilder onBind(OnModelBoundListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> eventListener);

  HorizontalWeightedLinearGroupModelBuilder onUnbind(OnModelUnboundListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> eventListener);

  HorizontalWeightedLinearGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> eventListener);

  HorizontalWeightedLinearGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> eventListener);

  HorizontalWeightedLinearGroupModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

  HorizontalWeightedLinearGroupModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
