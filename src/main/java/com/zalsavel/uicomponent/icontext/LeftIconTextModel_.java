/*
 * Binds an IconTextViewState and an optional click callback to a LeftIconText view that is built
 * in code rather than inflated from a layout, for use in an EpoxyController list. Callers set
 * values through the chainable setters, each of which calls onMutation, then call addTo, which
 * refuses a model whose state was never set. On a full bind the callback and then the state are
 * pushed to the view; when a previous model of the same class is given, only the values that
 * differ are pushed again. equals and hashCode drive that diffing and the checks that the model
 * was not changed after being added.
 */
package com.zalsavel.uicomponent.icontext;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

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

public class LeftIconTextModel_ extends EpoxyModel<LeftIconText> implements GeneratedModel<LeftIconText>, LeftIconTextModelBuilder {
  private OnModelBoundListener<LeftIconTextModel_, LeftIconText> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LeftIconTextModel_, LeftIconText> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LeftIconTextModel_, LeftIconText> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LeftIconTextModel_, LeftIconText> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that state(...) has been called since creation or the last reset(); addTo checks
   * it and reset() clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);
  @NotNull
  private IconTextViewState viewState;
  @Nullable
  private Function0<Unit> clickListener = null;

  /**
   * The model reaches super.addTo and addWithDebugValidation before the state check runs, so a
   * model with no state is handed to the controller first and only then rejected with
   * IllegalStateException.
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
   * Listeners and the click callback count only by being set or not, so swapping one non-null
   * lambda for another leaves two models equal; only viewState is compared by value, through its
   * own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LeftIconTextModel_)) return false;
    if (!super.equals(o)) return false;
    LeftIconTextModel_ that = (LeftIconTextModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Always throws, because buildView creates the view in code and no layout resource exists;
   * layout(int) below throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each set listener or callback adds 1 rather than its own hash. With base hash h, no listeners,
   * state hash s and no callback, the steps give 31^4·h, then 31^5·h + s, then 31^6·h + 31·s,
   * wrapping silently on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners and the click callback are left out; only the state and the base model's text
   * appear.
   */
  @Override
  public String toString() {
    return "LeftIconTextModel_{"
        + "state_IconTextViewState=" + viewState
        + "}"
        + super.toString();
  }

  /**
   * The view fills the parent's width and wraps its content's height; MarginLayoutParams lets the
   * parent apply margins to it.
   */
  @Override
  public LeftIconText buildView(ViewGroup parent) {
    LeftIconText obj = new LeftIconText(parent.getContext());
    obj.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return obj;
  }

  /**
   * Zero asks the library to derive the view type from the model class, since there is no layout
   * id to serve as one.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LeftIconTextModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * Returns every span, so the item always takes a whole row; in a grid of 3 spans it returns 3
   * whatever the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The bind listener runs before the validation, so a listener that changes this model's values
   * during the bind is reported at once with its position.
   */
  @Override
  public void handlePostBind(LeftIconText object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reports a change made to the model after addTo but before this bind, comparing against the
   * hash recorded when it was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      LeftIconText object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LeftIconTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LeftIconTextModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LeftIconTextModel_ onBind(
      OnModelBoundListener<LeftIconTextModel_, LeftIconText> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LeftIconTextModel_ onUnbind(
      OnModelUnboundListener<LeftIconTextModel_, LeftIconText> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every listener, the callback, the state and bit 0, so the model needs state(...) again
   * before its next addTo.
   */
  @Override
  public LeftIconTextModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    viewState = null;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Null throws IllegalArgumentException before the flag or any field changes, so the model keeps
   * its earlier state.
   */
  @Override
  public LeftIconTextModel_ state(@NotNull IconTextViewState state) {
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
   * The unbind listener still sees the view with its click callback attached; clearing it
   * afterwards drops the view's reference to this model's callback.
   */
  @Override
  public void unbind(LeftIconText object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  object.setClickListener(null);
  }

  /**
   * Pushes both values on every call, first the callback and then the state, with no comparison.
   */
  @Override
  public void bind(LeftIconText object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setState(viewState);
  }

  /**
   * Only values that differ from the previous model are pushed. For example, if both hold equal
   * states and only this one has a callback, setClickListener is the only call; a callback is
   * pushed only when one model has it and the other does not.
   */
  @Override
  public void bind(LeftIconText object, EpoxyModel previousModel) {
    // A null previous model or one of another class is not an instance, so it falls back to a full
    // bind.
    if (!(previousModel instanceof LeftIconTextModel_)) {
      bind(object);
      return;
    }
    LeftIconTextModel_ that = (LeftIconTextModel_) previousModel;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  /**
   * The model's listener hears of the change before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LeftIconText object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * As with onVisibilityChanged, the listener is called first and the base class after.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, LeftIconText object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LeftIconTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LeftIconTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeftIconTextModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LeftIconTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LeftIconTextModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeftIconTextModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public LeftIconTextModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeftIconTextModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeftIconTextModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LeftIconTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeftIconTextModel_, LeftIconText> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LeftIconTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LeftIconTextModel_, LeftIconText> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }
}
