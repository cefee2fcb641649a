/*
 * Declares the chainable setup calls for the Epoxy model of CheckBoxWithClickableSpan, implemented
 * by CheckBoxWithClickableSpanModel_. It has the same id, span-size and lifecycle-listener calls
 * as the other model builders here, and each returns the builder for chaining. It adds four
 * content settings: a text string, an initial checked flag, a no-argument callback for the text,
 * and a callback that receives a Boolean for the check action.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckBoxWithClickableSpanModelBuilder {
  CheckBoxWithClickableSpanModelBuilder id(long id);

  CheckBoxWithClickableSpanModelBuilder id(long id1, long id2);

  CheckBoxWithClickableSpanModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CheckBoxWithClickableSpanModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CheckBoxWithClickableSpanModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Varargs form of the id. A call with no numbers at all is still accepted.
   */
  CheckBoxWithClickableSpanModelBuilder id(@androidx.annotation.Nullable Number... ids);

  CheckBoxWithClickableSpanModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CheckBoxWithClickableSpanModelBuilder onBind(
      OnModelBoundListener<CheckBoxWithClickableSpanModel_, CheckBoxWithClickableSpan> onModelBoundListener
  );

  CheckBoxWithClickableSpanModelBuilder onUnbind(
      OnModelUnboundListener<CheckBoxWithClickableSpanModel_, CheckBoxWithClickableSpan> onModelUnboundListener
  );

  CheckBoxWithClickableSpanModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxWithClickableSpanModel_, CheckBoxWithClickableSpan> onModelVisibilityChangedListener
  );

  CheckBoxWithClickableSpanModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxWithClickableSpanModel_, CheckBoxWithClickableSpan> onModelVisibilityStateChangedListener
  );

  /**
   * Marked NotNull, so a value is expected here and null is not allowed.
   */
  CheckBoxWithClickableSpanModelBuilder textWithHtmlLinks(@NotNull String textWithHtmlLinks);

  /**
   * A primitive boolean, so unlike the callbacks below it cannot be left null.
   */
  CheckBoxWithClickableSpanModelBuilder checkedByDefault(boolean checkedByDefault);

  /**
   * Nullable, so callers may leave the text without a callback.
   */
  CheckBoxWithClickableSpanModelBuilder textClickListener(
      @Nullable Function0<Unit> textClickListener);

  /**
   * Nullable. When set, the callback receives a Boolean argument and returns Unit.
   */
  CheckBoxWithClickableSpanModelBuilder checkClickListener(
      @Nullable Function1<? super Boolean, Unit> checkClickListener);
}
