/*
 * Fluent builder contract for the header row model. Each method returns the builder so calls can
 * be chained. It covers the row's stable id, the bind, unbind and visibility listeners, and span
 * sizing. SbpHeaderViewModel_ implements it and narrows every return type to itself.
 */
package com.zalsavel.uicomponent.sbp;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SbpHeaderViewModelBuilder {

  SbpHeaderViewModelBuilder id(long id);

  SbpHeaderViewModelBuilder id(long id1, long id2);

  SbpHeaderViewModelBuilder id(@Nullable CharSequence key);

  SbpHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs form builds one id from a first key plus any number of further keys; both parts
   * are annotated as nullable.
   */
  SbpHeaderViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  SbpHeaderViewModelBuilder id(@Nullable Number... id);

  SbpHeaderViewModelBuilder onBind(
      OnModelBoundListener<SbpHeaderViewModel_, SbpHeaderView> bindListener);

  SbpHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<SbpHeaderViewModel_, SbpHeaderView> unbindListener);

  SbpHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SbpHeaderViewModel_, SbpHeaderView> visibilityListener);

  SbpHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SbpHeaderViewModel_, SbpHeaderView> visibilityStateListener);

  /**
   * A null callback is accepted, as the annotation shows.
   */
  SbpHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
