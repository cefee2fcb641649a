/*
 * Epoxy model for one ExchangeRatesSlideView slide: it holds a required list of ExchangeRate
 * values, two optional click callbacks and four optional lifecycle listeners, and pushes them onto
 * a view it creates in code. Callers fill it through chainable setters, each of which calls
 * onMutation first so Epoxy can catch changes made after the model was added; addTo then checks
 * that the rate list was supplied. On binding, bind(view) pushes every value, while bind(view,
 * previous) pushes only what differs from the model previously bound to that view, and unbind
 * clears the click callbacks. equals and hashCode compare the rate list by value but callbacks and
 * listeners only by whether they are null, and Epoxy's diffing relies on that.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.view;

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
import com.zalsavel.domain.entity.exchangerate.ExchangeRate;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExchangeRatesSlideViewModel_ extends EpoxyModel<ExchangeRatesSlideView>
    implements GeneratedModel<ExchangeRatesSlideView>, ExchangeRatesSlideViewModelBuilder {
  /**
   * Optional lifecycle listeners; none is passed to the view, they are called from handlePostBind,
   * unbind and the two visibility callbacks.
   */
  private OnModelBoundListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that exchangeRates was set; addTo reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(3);

  /**
   * Starts null and goes back to null on reset; the setter refuses null, so it is only non-null
   * after a successful exchangeRates call.
   */
  @NotNull
  private List<ExchangeRate> exchangeRates;

  /**
   * Null means no handler; bind passes the null through to the view.
   */
  @Nullable
  private Function0<Unit> onExchangeRatesClick = null;

  @Nullable
  private Function0<Unit> onExchangeMoneyClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the required-value check, so a missing
    // rate list surfaces as an exception during the controller's build.
    super.addTo(controller);
    // Captures the model's state at add time so handlePreBind and handlePostBind can later detect
    // mutations.
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setExchangeRates");
    }
  }

  @Override
  public ExchangeRatesSlideView buildView(ViewGroup parent) {
    ExchangeRatesSlideView v = new ExchangeRatesSlideView(parent.getContext());
    // The view is built in code and fills its parent in both directions; because there is no
    // layout resource, getDefaultLayout and layout(int) throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void bind(ExchangeRatesSlideView object) {
    super.bind(object);
    object.setOnExchangeRatesClick(onExchangeRatesClick);
    object.setOnExchangeMoneyClick(onExchangeMoneyClick);
    object.setExchangeRates(exchangeRates);
  }

  @Override
  public void bind(ExchangeRatesSlideView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ExchangeRatesSlideViewModel_)) {
      bind(object);
      return;
    }
    ExchangeRatesSlideViewModel_ that = (ExchangeRatesSlideViewModel_) previousModel;
    super.bind(object);
    // Callbacks are re-set only when their null-ness changes, e.g. from a handler to null; when
    // both old and new are non-null the view keeps the instance from the earlier bind.
    if ((onExchangeRatesClick == null) != (that.onExchangeRatesClick == null)) {
      object.setOnExchangeRatesClick(onExchangeRatesClick);
    }
    if ((onExchangeMoneyClick == null) != (that.onExchangeMoneyClick == null)) {
      object.setOnExchangeMoneyClick(onExchangeMoneyClick);
    }
    // Pushes the list when exactly one side is null or the two lists are not equal; equal lists
    // skip the view update.
    if (exchangeRates != null ? !exchangeRates.equals(that.exchangeRates) : that.exchangeRates != null) {
      object.setExchangeRates(exchangeRates);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ExchangeRatesSlideView object,
      int position) {
    // Fails if any setter ran between addTo and this bind; position is included in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ExchangeRatesSlideView object, int position) {
    // The bound listener runs after the view has its values, and the check that follows also
    // catches a listener that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ExchangeRatesSlideView object) {
    // Base unbind and the listener run first; then both click callbacks are cleared so a reused
    // view holds no handler from this model, while the rate list stays on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnExchangeMoneyClick(null);
    object.setOnExchangeRatesClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExchangeRatesSlideView object) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExchangeRatesSlideView object) {
    // Same order as the visibility-state hook: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model only supports the view created by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ExchangeRatesSlideViewModel_ exchangeRates(@NotNull List<ExchangeRate> exchangeRates) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 and the old list
    // untouched.
    if (exchangeRates == null) {
      throw new IllegalArgumentException("exchangeRates cannot be null");
    }
    setFlags.set(0);
    // onMutation runs before the assignment, giving Epoxy the chance to reject a change to a model
    // already added.
    onMutation();
    this.exchangeRates = exchangeRates;
    return this;
  }

  @NotNull
  public List<ExchangeRate> exchangeRates() {
    return exchangeRates;
  }

  @Override
  public ExchangeRatesSlideViewModel_ onExchangeRatesClick(
      @Nullable Function0<Unit> onExchangeRatesClick) {
    // Optional attribute: no flag bit is set, and null simply clears the callback.
    onMutation();
    this.onExchangeRatesClick = onExchangeRatesClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onExchangeRatesClick() {
    return onExchangeRatesClick;
  }

  @Override
  public ExchangeRatesSlideViewModel_ onExchangeMoneyClick(
      @Nullable Function0<Unit> onExchangeMoneyClick) {
    onMutation();
    this.onExchangeMoneyClick = onExchangeMoneyClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onExchangeMoneyClick() {
    return onExchangeMoneyClick;
  }

  @Override
  public ExchangeRatesSlideViewModel_ onBind(
      OnModelBoundListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelBoundListener) {
    // Listener setters also go through onMutation, since equals and hashCode depend on whether
    // each listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ onUnbind(
      OnModelUnboundListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ reset() {
    // Returns the model to its unset state, so addTo throws again until exchangeRates is supplied,
    // then lets the base class reset its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    exchangeRates = null;
    onExchangeRatesClick = null;
    onExchangeMoneyClick = null;
    super.reset();
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ hide() {
    // hide and show only narrow the return type so chained calls keep this class's setters.
    super.hide();
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExchangeRatesSlideViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ExchangeRatesSlideViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // The slide always takes the full span count offered, whatever its position.
    return spanCount;
  }

  @Override
  public String toString() {
    // Prints only the rate list; callbacks and listeners are omitted.
    return "ExchangeRatesSlideViewModel_{"
        + "exchangeRates_List=" + exchangeRates
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of deriving a type from a layout, which this model lacks because
    // getDefaultLayout throws.
    return 0;
  }

  /**
   * Two models with different non-null lambdas compare equal here, so a change of handler alone
   * does not make Epoxy treat the slide as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExchangeRatesSlideViewModel_)) return false;
    if (!super.equals(o)) return false;
    ExchangeRatesSlideViewModel_ that = (ExchangeRatesSlideViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe list comparison, the same test bind(view, previous) uses to decide whether to push
    // the list.
    if (exchangeRates != null ? !exchangeRates.equals(that.exchangeRates) : that.exchangeRates != null) {
      return false;
    }
    if ((onExchangeRatesClick == null) != (that.onExchangeRatesClick == null)) {
      return false;
    }
    if ((onExchangeMoneyClick == null) != (that.onExchangeMoneyClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and callback adds 1 when set and 0 when null, and the list
    // adds its own hash. For example, with only onExchangeRatesClick set after the list, the last
    // two steps compute 31*r+1 and then 31*(31*r+1)+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (exchangeRates != null ? exchangeRates.hashCode() : 0);
    result = 31 * result + (onExchangeRatesClick != null ? 1 : 0);
    result = 31 * result + (onExchangeMoneyClick != null ? 1 : 0);
    return result;
  }
}
