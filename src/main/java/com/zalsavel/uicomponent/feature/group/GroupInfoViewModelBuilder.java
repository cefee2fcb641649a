/*
 * Declares the chainable setters for one group info row model: its identity, lifecycle and
 * visibility listeners, span override and the required view state. GroupInfoViewModel_ implements
 * it and returns itself from each call, so a row is configured in a single expression before it is
 * added.
 */
package com.zalsavel.uicomponent.feature.group;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "MissingTranslation"})
public interface GroupInfoViewModelBuilder {

  // Each id overload yields one stable long identity for the model, and the forms with more than
  // one argument fold their arguments into that single id.
  GroupInfoViewModelBuilder id(long id);

  GroupInfoViewModelBuilder id(long id1, long id2);

  GroupInfoViewModelBuilder id(@Nullable CharSequence key);

  GroupInfoViewModelBuilder id(@Nullable CharSequence key, long id1);

  GroupInfoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... id2);

  GroupInfoViewModelBuilder id(@Nullable Number... ids);

  // Listeners receive the concrete model and view types, so a callback can call state() without a
  // cast.
  GroupInfoViewModelBuilder onBind(
      OnModelBoundListener<GroupInfoViewModel_, GroupInfoView> listener);

  GroupInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<GroupInfoViewModel_, GroupInfoView> listener);

  GroupInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupInfoViewModel_, GroupInfoView> listener);

  GroupInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupInfoViewModel_, GroupInfoView> listener);

  GroupInfoViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Must be called before the model is added, and GroupInfoViewModel_ throws
  // IllegalArgumentException on a null value.
  GroupInfoViewModelBuilder state(@NotNull GroupInfoViewState state);
}
