/*
 * Binds an IconTextViewState, a content style resource and an optional click callback to a
 * RightBottomIconText view that is created in code, for display in an EpoxyController list. Values
 * are set through chainable setters that each call onMutation, and addTo then rejects a model
 * whose state was never set. A full bind pushes the callback, the state and the style to the view;
 * a bind against a previous model of the same class pushes only the values that changed. equals
 * and hashCode, which count the style by value but listeners and the callback only by whether they
 * are set, feed that diffing and the checks that the model stays unchanged once added.
 */
package com.zalsavel.uicomponent.icontext;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RightBottomIconTextModel_ extends EpoxyModel<RightBottomIconText> implements GeneratedModel<RightBottomIconText>, RightBottomIconTextModelBuilder {
  private OnModelBoundListener<RightBottomIconTextModel_, RightBottomIconText> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RightBottomIconTextModel_, RightBottomIconText> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RightBottomIconTextModel_, RightBottomIconText> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RightBottomIconTextModel_, RightBottomIconText> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks that state(...) was called since creation or the last reset(); addTo reads it and
   * reset() clears it.
   */
  private final BitSet assignedFlags = new BitSet(3);
  @NotNull
  private IconTextViewState viewState;
  @StyleRes
  private int contentAppearance_Int = 0;
  @Nullable
  private Function0<Unit> clickListener = null;

  /**
   * super.addTo and addWithDebugValidation run before the state check, so a model with no state is
   * passed to the controller first and then rejected with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * A different contentAppearance_Int makes two models unequal, while listeners and the click
   * callback only need to match in being set or not; viewState is compared through its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RightBottomIconTextModel_)) return false;
    if (!super.equals(o)) return false;
    RightBottomIconTextModel_ that = (RightBottomIconTextModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if (contentAppearance_Int != that.contentAppearance_Int) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Always throws: buildView makes the view in code and no layout resource exists, and layout(int)
   * refuses for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * With base hash h, no listeners, state hash s, style c and no callback, the steps give 31^5·h +
   * s, then 31^6·h + 31·s + c, then 31^7·h + 961·s + 31·c, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + contentAppearance_Int;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Shows the state and the style but leaves out listeners and the callback, followed by the base
   * model's text.
   */
  @Override
  public String toString() {
    return "RightBottomIconTextModel_{"
        + "state_IconTextViewState=" + viewState
        + ", contentAppearance_Int=" + contentAppearance_Int
        + "}"
        + super.toString();
  }

  /**
   * Full parent width and content height; MarginLayoutParams allows the parent to apply margins.
   */
  @Override
  public RightBottomIconText buildView(ViewGroup parent) {
    RightBottomIconText obj = new RightBottomIconText(parent.getContext());
    obj.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return obj;
  }

  /**
   * Zero makes the library derive the view type from the model class, since no layout id can serve
   * as one.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RightBottomIconTextModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * Accepts any int, including 0, without checking it against the style resources.
   */
  @Override
  public RightBottomIconTextModel_ contentAppearance(@StyleRes int contentAppearance) {
    onMutation();
    this.contentAppearance_Int = contentAppearance;
    return this;
  }

  @StyleRes
  public int contentAppearance() {
    return contentAppearance_Int;
  }

  /**
   * Always spans the whole row; with 4 spans in the grid it returns 4 for every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The listener fires before the validation, so any change it makes to this model during the bind
   * is reported immediately.
   */
  @Override
  public void handlePostBind(RightBottomIconText object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches a change made after addTo but before binding, by comparing with the hash taken when
   * the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      RightBottomIconText object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RightBottomIconTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RightBottomIconTextModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RightBottomIconTextModel_ onBind(
      OnModelBoundListener<RightBottomIconTextModel_, RightBottomIconText> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RightBottomIconTextModel_ onUnbind(
      OnModelUnboundListener<RightBottomIconTextModel_, RightBottomIconText> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns every field to its starting value and clears bit 0, so state(...) must be called again
   * before the next addTo.
   */
  @Override
  public RightBottomIconTextModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    viewState = null;
    contentAppearance_Int = 0;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Throws IllegalArgumentException for null before touching the flag or any field, leaving the
   * earlier state in place.
   */
  @Override
  public RightBottomIconTextModel_ state(@NotNull IconTextViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.viewState = state;
    return this;
  }

  @NotNull
  public IconTextViewState state() {
    return viewState;
  }

  /**
   * The unbind listener runs while the view still has its callback; clearing it last drops the
   * view's hold on this model's callback.
   */
  @Override
  public void unbind(RightBottomIconText object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  object.setClickListener(null);
  }

  /**
   * Pushes all three values unconditionally, in the order callback, state, style.
   */
  @Override
  public void bind(RightBottomIconText object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setState(viewState);
    object.setContentAppearance(contentAppearance_Int);
  }

  /**
   * Pushes only what differs from the previous model. For example, equal states and callbacks on
   * both but style c versus a different value leads to a single setContentAppearance(c) call; the
   * callback is pushed only when exactly one of the two models has one.
   */
  @Override
  public void bind(RightBottomIconText object, EpoxyModel previousModel) {
    // A null previous model or one of another class fails the instance check and gets a full bind.
    if (!(previousModel instanceof RightBottomIconTextModel_)) {
      bind(object);
      return;
    }
    RightBottomIconTextModel_ that = (RightBottomIconTextModel_) previousModel;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    if (contentAppearance_Int != that.contentAppearance_Int) {
      object.setContentAppearance(contentAppearance_Int);
    }
  }

  /**
   * The model's listener is told of the change before the base class processes it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RightBottomIconText object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listener first, base class second, as in onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RightBottomIconText object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RightBottomIconTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RightBottomIconTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RightBottomIconTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RightBottomIconTextModel_, RightBottomIconText> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RightBottomIconTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RightBottomIconTextModel_, RightBottomIconText> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }
}
