/*
 * Declares the chainable setters that screen code uses to configure an avatar row model, each
 * returning the builder so calls can be strung together; AvatarViewModel_ implements it and
 * returns itself from every method. The setters cover the avatar's image and placeholder, sizes
 * and padding, editable state and action text, spacing, background attribute and click callback,
 * plus Epoxy's id, lifecycle-listener and span-size hooks.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation.views.avatar;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.entity.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A proxy interface to implement the builder pattern. This prevents exposing internal methods of EpoxyModel.
 */
public interface AvatarViewModelBuilder {
  AvatarViewModelBuilder editable(boolean editable);

  AvatarViewModelBuilder actionText(@Nullable String actionText);

  AvatarViewModelBuilder textAreaHeight(int textAreaHeight);

  AvatarViewModelBuilder avatarBottomTextPadding(int avatarBottomTextPadding);

  AvatarViewModelBuilder imageUrl(@Nullable String imageUrl);

  AvatarViewModelBuilder placeholderResId(int placeholderResId);

  AvatarViewModelBuilder avatarSize(int avatarSize);

  AvatarViewModelBuilder viewSpaces(@Nullable ViewSpaces viewSpaces);

  /**
   * Takes a theme attribute id rather than a colour value, and may be null.
   */
  AvatarViewModelBuilder backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr);

  AvatarViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Every id overload feeds Epoxy's model id, which has to be stable and unique among the models
   * of one controller so diffing can match rows across updates.
   */
  AvatarViewModelBuilder id(long id);

  AvatarViewModelBuilder id(long id1, long id2);

  AvatarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  AvatarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  AvatarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  AvatarViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The four listener hooks count in the model's equality only by whether they are set, so
   * replacing one non-null listener with another does not make two models differ.
   */
  AvatarViewModelBuilder onBind(
      OnModelBoundListener<AvatarViewModel_, AvatarView> onModelBoundListener);

  AvatarViewModelBuilder onUnbind(
      OnModelUnboundListener<AvatarViewModel_, AvatarView> onModelUnboundListener);

  AvatarViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarViewModel_, AvatarView> onModelVisibilityStateChangedListener);

  AvatarViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarViewModel_, AvatarView> onModelVisibilityChangedListener);

  AvatarViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
