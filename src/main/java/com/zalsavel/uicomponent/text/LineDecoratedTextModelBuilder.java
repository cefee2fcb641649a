/*
 * Declares the chainable setter surface of a list-item model that shows a LineDecoratedText view,
 * and LineDecoratedTextModel_ implements it with narrower return types. The id overloads give the
 * model its identity. The listener methods register bind, unbind and visibility callbacks. State
 * and padding carry the data pushed onto the view when it is bound.
 */
package com.zalsavel.uicomponent.text;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.NotNull;

public interface LineDecoratedTextModelBuilder {

  LineDecoratedTextModelBuilder id(long p0);

  LineDecoratedTextModelBuilder id(long p0, long p1);

  LineDecoratedTextModelBuilder id(@Nullable CharSequence p0);

  LineDecoratedTextModelBuilder id(@Nullable CharSequence p0, long p1);

  LineDecoratedTextModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  LineDecoratedTextModelBuilder id(@Nullable Number... p0);

  LineDecoratedTextModelBuilder onBind(OnModelBoundListener<LineDecoratedTextModel_, LineDecoratedText> p0);

  LineDecoratedTextModelBuilder onUnbind(OnModelUnboundListener<LineDecoratedTextModel_, LineDecoratedText> p0);

  LineDecoratedTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LineDecoratedTextModel_, LineDecoratedText> p0);

  LineDecoratedTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LineDecoratedTextModel_, LineDecoratedText> p0);

  LineDecoratedTextModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Takes a non-null state; the implementing model throws on null and refuses to be added to a
   * controller until this has been called.
   */
  LineDecoratedTextModelBuilder state(@NotNull LineDecoratedTextViewState p0);

  /**
   * Padding may be null, which is also the implementing model's default.
   */
  LineDecoratedTextModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces p0);
}
