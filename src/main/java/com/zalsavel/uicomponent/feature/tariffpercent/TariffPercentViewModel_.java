/*
 * Describes one full-width Epoxy list item that shows a TariffPercentViewState in a
 * TariffPercentView created in code. The single value is required: tariffPercent(...) records it
 * in a flag that addTo checks, and reset clears both. The four optional lifecycle listeners count
 * only by presence in equals and hashCode, while the state is compared by value. The diffing bind
 * applies the state only when it differs from the previous model. Every listener and value setter
 * calls onMutation, and the pre- and post-bind hooks re-check that the model was not altered once
 * added.
 */
package com.zalsavel.uicomponent.feature.tariffpercent;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class TariffPercentViewModel_ extends EpoxyModel<TariffPercentView> implements GeneratedModel<TariffPercentView>, TariffPercentViewModelBuilder {
  private OnModelBoundListener<TariffPercentViewModel_, TariffPercentView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TariffPercentViewModel_, TariffPercentView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TariffPercentViewModel_, TariffPercentView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TariffPercentViewModel_, TariffPercentView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is used: it is set by tariffPercent(...), tested in addTo and cleared in reset.
   */
  private final BitSet assignedFlags = new BitSet(1);

  /**
   * Null on a new instance and after reset, even though the setter never stores null.
   */
  @NotNull
  private TariffPercentViewState tariffPercent_TariffPercentViewState;

  /**
   * The model joins the controller before the flag is tested, so omitting tariffPercent(...) makes
   * the controller's model build throw IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTariffPercent");
    }
  }

  /**
   * Listener fields affect equality only through null versus non-null. The state uses its own
   * equals, so two models built from equal states with different callbacks compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TariffPercentViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffPercentViewModel_ that = (TariffPercentViewModel_) o;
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
    if (tariffPercent_TariffPercentViewState != null ? !tariffPercent_TariffPercentViewState.equals(that.tariffPercent_TariffPercentViewState) : that.tariffPercent_TariffPercentViewState != null) {
      return false;
    }
    return true;
  }

  /**
   * No layout resource backs this model; buildView constructs the view, so asking for a layout is
   * an error.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Kept in step with equals: a listener adds 1 if present and 0 if absent, and the state adds its
   * own hash or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tariffPercent_TariffPercentViewState != null ? tariffPercent_TariffPercentViewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TariffPercentViewModel_{" +
        "tariffPercent_TariffPercentViewState=" + tariffPercent_TariffPercentViewState +
        "}" + super.toString();
  }

  /**
   * Unlike the service category item, there is no click callback, so binding sets only the state.
   */
  @Override
  public void bind(TariffPercentView object) {
    super.bind(object);
    object.setTariffPercent(tariffPercent_TariffPercentViewState);
  }

  /**
   * Models of another class trigger a full bind. For a previous model of this class, the state is
   * pushed to the view only when it is not equal to the old one, so an unchanged item skips the
   * setter.
   */
  @Override
  public void bind(TariffPercentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TariffPercentViewModel_)) {
      bind(object);
      return;
    }
    TariffPercentViewModel_ that = (TariffPercentViewModel_) previousModel;
    super.bind(object);
    if (tariffPercent_TariffPercentViewState != null ? !tariffPercent_TariffPercentViewState.equals(that.tariffPercent_TariffPercentViewState) : that.tariffPercent_TariffPercentViewState != null) {
      object.setTariffPercent(tariffPercent_TariffPercentViewState);
    }
  }

  /**
   * Only the unbind listener is called; the view keeps its last state until it is bound again.
   */
  @Override
  public void unbind(TariffPercentView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Always spans every column, so the item takes a whole row in a grid.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  /**
   * Each id overload delegates to the base class and returns this model's own type for chaining.
   */
  @Override
  public TariffPercentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffPercentViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffPercentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffPercentViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffPercentViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TariffPercentViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Throws for the same reason as getDefaultLayout: the view is built in code.
   */
  @Override
  public TariffPercentViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffPercentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffPercentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffPercentViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each listener setter calls onMutation before storing, so changing a model already added to the
   * controller is reported at that point.
   */
  @Override
  public TariffPercentViewModel_ onBind(
      OnModelBoundListener<TariffPercentViewModel_, TariffPercentView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffPercentViewModel_ onUnbind(
      OnModelUnboundListener<TariffPercentViewModel_, TariffPercentView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffPercentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffPercentViewModel_, TariffPercentView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffPercentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffPercentViewModel_, TariffPercentView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffPercentViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * The item fills the parent's width and wraps its content height.
   */
  @Override
  public TariffPercentView buildView(ViewGroup viewGroup) {
    TariffPercentView v = new TariffPercentView(viewGroup.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Null is refused before any state changes. Otherwise the flag is set, onMutation runs, and then
   * the value is stored.
   */
  @Override
  public TariffPercentViewModel_ tariffPercent(@NotNull TariffPercentViewState tariffPercent) {
    if (tariffPercent == null) {
      throw new IllegalArgumentException("tariffPercent cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.tariffPercent_TariffPercentViewState = tariffPercent;
    return this;
  }

  /**
   * Returns null before the setter has been called or after reset.
   */
  @NotNull
  public TariffPercentViewState tariffPercent() {
    return tariffPercent_TariffPercentViewState;
  }

  /**
   * Drops all listeners, the flag and the state, then resets the base class; the model needs
   * tariffPercent(...) again before it can be added.
   */
  @Override
  public TariffPercentViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    this.tariffPercent_TariffPercentViewState = null;
    super.reset();
    return this;
  }

  /**
   * The caller's listener runs first and the base class second, for each state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffPercentView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Forwards the visible sizes and percentages to the caller's listener, if any, before the base
   * handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, TariffPercentView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Compares the current state with what was captured when the model was added, and throws with
   * this message if a setter ran in between.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TariffPercentView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The onBind listener sees the fully bound view. The check after it catches any change made to
   * the model during bind or inside the listener.
   */
  @Override
  public void handlePostBind(final TariffPercentView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
