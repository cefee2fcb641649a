/*
 * Declares the chainable setters for an info alert list item model. Each call stores one display
 * attribute, an identity or a callback, and returns the builder so calls can be chained. The
 * display attributes are text, text color, start icon and its color, background color, loading
 * state and link click listener. InfoAlertViewModel_ implements it and returns itself from every
 * call. One of the text or textQuantityRes methods must run before the model is added to a
 * controller.
 */
package com.zalsavel.design.kit.components.infoalert;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for an info alert item model ({@link InfoAlertViewModel_}).
 */
public interface InfoAlertViewModelBuilder {
  InfoAlertViewModelBuilder colorBackground(@Nullable Integer colorBackground);

  InfoAlertViewModelBuilder iconStart(@Nullable Integer iconStart);

  /**
   * Each id overload sets the single Epoxy model id that tells items apart across rebuilds. The
   * multi-argument forms fold all their numbers or keys into that one id.
   */
  InfoAlertViewModelBuilder id(long id);

  InfoAlertViewModelBuilder id(long id1, long id2);

  InfoAlertViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  InfoAlertViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  InfoAlertViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  InfoAlertViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A null listener is allowed; the implementation also clears the view's listener on unbind.
   */
  InfoAlertViewModelBuilder linkClickListener(@Nullable KeyedLinkClickListener linkClickListener);

  InfoAlertViewModelBuilder loading(boolean loading);

  InfoAlertViewModelBuilder onBind(OnModelBoundListener<InfoAlertViewModel_, InfoAlertView> listener);

  InfoAlertViewModelBuilder onUnbind(OnModelUnboundListener<InfoAlertViewModel_, InfoAlertView> listener);

  InfoAlertViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InfoAlertViewModel_, InfoAlertView> listener);

  InfoAlertViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InfoAlertViewModel_, InfoAlertView> listener);

  InfoAlertViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InfoAlertViewModelBuilder startIconColor(@Nullable Integer startIconColor);

  /**
   * The text overloads and textQuantityRes all replace the same stored text, so the last call
   * wins. Resource forms are resolved against the view's context only when it is bound.
   */
  InfoAlertViewModelBuilder text(@StringRes int textRes);

  InfoAlertViewModelBuilder text(@StringRes int textRes, Object... formatArgs);

  InfoAlertViewModelBuilder text(@NonNull CharSequence text);

  InfoAlertViewModelBuilder textColor(int textColor);

  /**
   * Picks the plural form of pluralRes that matches quantity, then fills in formatArgs.
   */
  InfoAlertViewModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);
}
