/*
 * Describes one UkExampleView row for an Epoxy list. It holds a required UkExampleViewState, two
 * optional callbacks and four optional listeners, builds its view in code, and pushes those values
 * onto the view when bound. Each setter calls onMutation before writing, and a BitSet records
 * whether state was set so that addTo can reject a model without it. When a view is rebound from
 * an earlier model of this type, only the values that differ are applied again. equals and
 * hashCode compare state by value but compare callbacks and listeners only by whether they are
 * null.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.view;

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
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UkExampleViewModel_ extends EpoxyModel<UkExampleView>
    implements GeneratedModel<UkExampleView>, UkExampleViewModelBuilder {
  /**
   * Each listener is optional: it is set through its builder method, cleared by reset, and invoked
   * only when non-null.
   */
  private OnModelBoundListener<UkExampleViewModel_, UkExampleView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UkExampleViewModel_, UkExampleView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UkExampleViewModel_, UkExampleView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UkExampleViewModel_, UkExampleView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were set. Only bit 0, which stands for state, is ever used:
   * state() sets it, reset clears it and addTo reads it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  @NotNull
  private UkExampleViewState state;

  @Nullable
  private Function1<? super InvestmentDetailsItem, Unit> showDescriptionCallback;

  @Nullable
  private Function0<Unit> showAboutIiaCallback;

  /**
   * The state bit is checked after the model is added to the controller, so a model whose state
   * was never set fails with IllegalStateException at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public UkExampleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UkExampleViewModel_ id(@androidx.annotation.Nullable Number ...ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UkExampleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UkExampleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UkExampleViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence ...key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public UkExampleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Null is rejected before anything changes. The bit is set and onMutation runs before the field
   * is written, which lets Epoxy reject the change if the model was already added to a controller.
   */
  @Override
  public UkExampleViewModel_ state(@NotNull UkExampleViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public UkExampleViewState state() {
    return state;
  }

  /**
   * Null is allowed and clears the callback. The view receives this value on bind and null on
   * unbind.
   */
  @Override
  public UkExampleViewModel_ showAboutIia(
      @Nullable Function0<Unit> showAboutIiaCallback) {
    onMutation();
    this.showAboutIiaCallback = showAboutIiaCallback;
    return this;
  }

  @Nullable
  public Function0<Unit> showAboutIia() {
    return showAboutIiaCallback;
  }

  @Override
  public UkExampleViewModel_ showDescription(
      @Nullable Function1<? super InvestmentDetailsItem, Unit> showDescriptionCallback) {
    onMutation();
    this.showDescriptionCallback = showDescriptionCallback;
    return this;
  }

  @Nullable
  public Function1<? super InvestmentDetailsItem, Unit> showDescription() {
    return showDescriptionCallback;
  }

  @Override
  public UkExampleViewModel_ onBind(
      OnModelBoundListener<UkExampleViewModel_, UkExampleView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkExampleViewModel_ onUnbind(
      OnModelUnboundListener<UkExampleViewModel_, UkExampleView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkExampleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UkExampleViewModel_, UkExampleView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkExampleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkExampleViewModel_, UkExampleView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Full bind, used for a fresh view or when the previous model was of another type. It sets all
   * three values no matter what the view held before.
   */
  @Override
  public void bind(final UkExampleView view) {
    super.bind(view);
    view.setShowDescription(showDescriptionCallback);
    view.setState(state);
    view.setShowAboutIia(showAboutIiaCallback);
  }

  /**
   * Partial rebind: when the previous model was also a UkExampleViewModel_, only values that
   * differ from it are applied again. For callbacks, "differ" means one is null and the other is
   * not.
   */
  @Override
  public void bind(final UkExampleView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof UkExampleViewModel_)) {
      bind(view);
      return;
    }
    UkExampleViewModel_ that = (UkExampleViewModel_) previousModel;
    super.bind(view);
    // Example: if the previous and new models both hold non-null description callbacks, the setter
    // is skipped and the view keeps its earlier callback. Going from non-null to null calls the
    // setter with null.
    if ((showDescriptionCallback == null) != (that.showDescriptionCallback == null)) {
      view.setShowDescription(showDescriptionCallback);
    }
    // State is compared with equals. The null branch only matters for a model that has been
    // cleared by reset.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
    if ((showAboutIiaCallback == null) != (that.showAboutIiaCallback == null)) {
      view.setShowAboutIia(showAboutIiaCallback);
    }
  }

  /**
   * Runs the unbind listener first, then passes null for both callbacks. State is not cleared from
   * the view.
   */
  @Override
  public void unbind(UkExampleView view) {
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setShowDescription(null);
    view.setShowAboutIia(null);
  }

  /**
   * The row always spans the full width: with 3 total spans the result is 3, whatever the position
   * or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The view is built in code by buildView, so both layout-resource paths throw
   * UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UkExampleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public UkExampleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UkExampleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UkExampleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UkExampleViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns the model to its unset state. All listeners, callbacks and state become null and the
   * bit set is cleared, so state must be given again before the next addTo.
   */
  @Override
  public UkExampleViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    state = null;
    showDescriptionCallback = null;
    showAboutIiaCallback = null;
    super.reset();
    return this;
  }

  /**
   * The model's own listener, if any, runs before the base class handles the change.
   * onVisibilityChanged below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, UkExampleView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UkExampleView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Only state is printed, followed by the base model's string. Callbacks and listeners are left
   * out.
   */
  @Override
  public String toString() {
    return "UkExampleViewModel_{"
        + "state_UkExampleViewState=" + state
        + "}"
        + super.toString();
  }

  /**
   * Creates the view in code, with the full width of the parent and a height that wraps its
   * content.
   */
  @Override
  public UkExampleView buildView(ViewGroup parent) {
    UkExampleView v = new UkExampleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bind listener runs before validation, so a listener that changes the model is caught by
   * the check that follows.
   */
  @Override
  public void handlePostBind(final UkExampleView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, confirms the model has not changed since it was added to the controller. If it
   * has, Epoxy fails with the given message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UkExampleView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Two models are equal when their base fields match, each listener and callback is either null
   * on both or non-null on both, and their states are equal. Two distinct non-null lambdas
   * therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UkExampleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UkExampleViewModel_ that = (UkExampleViewModel_) o;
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((showDescriptionCallback == null) != (that.showDescriptionCallback == null)) {
      return false;
    }
    if ((showAboutIiaCallback == null) != (that.showAboutIiaCallback == null)) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals: each listener and callback adds 1 if set and 0 if not, so state is the only
   * field that contributes its own hash. Example: two models with equal state, where only one sets
   * showAboutIia, differ only in the last term, 1 against 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (showDescriptionCallback != null ? 1 : 0);
    result = 31 * result + (showAboutIiaCallback != null ? 1 : 0);
    return result;
  }
}
