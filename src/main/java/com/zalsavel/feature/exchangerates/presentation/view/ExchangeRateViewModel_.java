/*
 * Describes one full-width row that shows an ExchangeRate in an Epoxy list. The caller must set a
 * non-null rate through exchangeRate before adding the model to a controller. One bit in
 * requiredFieldsSet records that the rate was set, and addTo throws when that bit is clear. On
 * bind the rate goes to an ExchangeRateView built in code; on a rebind it is sent again only when
 * it no longer equals the previous model's rate.
 */
package com.zalsavel.feature.exchangerates.presentation.view;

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
import com.zalsavel.domain.entity.exchangerate.ExchangeRate;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class ExchangeRateViewModel_ extends EpoxyModel<ExchangeRateView> implements GeneratedModel<ExchangeRateView>, ExchangeRateViewModelBuilder {
  private OnModelBoundListener<ExchangeRateViewModel_, ExchangeRateView> onBindListener;
  private OnModelUnboundListener<ExchangeRateViewModel_, ExchangeRateView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ExchangeRateViewModel_, ExchangeRateView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ExchangeRateViewModel_, ExchangeRateView> onVisibilityChangedListener;
  /**
   * Bit 0 stands for exchangeRate; the setter sets it and reset clears it.
   */
  private final BitSet requiredFieldsSet = new BitSet(1);

  @NotNull
  private ExchangeRate exchangeRate;

  /**
   * A value is required for this attribute.
   */
  @Override
  public ExchangeRateViewModel_ exchangeRate(@NotNull ExchangeRate exchangeRate) {
    // A null rate is refused here, at set time, instead of reaching the view at bind.
    if (exchangeRate == null) {
      throw new IllegalArgumentException("exchangeRate cannot be null");
    }
    this.requiredFieldsSet.set(0);
    onMutation();
    this.exchangeRate = exchangeRate;
    return this;
  }

  @NotNull
  public ExchangeRate exchangeRate() {
    return exchangeRate;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the base add and validation steps; a model added without a rate ends in
    // IllegalStateException.
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setExchangeRate");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExchangeRateViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExchangeRateViewModel_ that = (ExchangeRateViewModel_) o;
    // Listeners match on presence only: two different non-null listeners compare equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The rate is compared with ExchangeRate.equals, so freshly built models carrying equal rates
    // count as unchanged.
    if (exchangeRate != null ? !exchangeRate.equals(that.exchangeRate) : that.exchangeRate != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // Mirrors equals: 1 or 0 for each listener, plus the rate's own hash, or 0 when it is null.
    result = 31 * result + (exchangeRate != null ? exchangeRate.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExchangeRateViewModel_{" +
        "exchangeRate_ExchangeRate=" + exchangeRate +
        "}" + super.toString();
  }

  @Override
  public void bind(ExchangeRateView object) {
    super.bind(object);
    object.setExchangeRate(exchangeRate);
  }

  @Override
  public void bind(ExchangeRateView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof ExchangeRateViewModel_)) {
      bind(object);
      return;
    }
    ExchangeRateViewModel_ that = (ExchangeRateViewModel_) previousModel;
    super.bind(object);

    // The view gets the rate again only when it differs by equals from the previous model's rate.
    if (exchangeRate != null ? !exchangeRate.equals(that.exchangeRate) : that.exchangeRate != null) {
      object.setExchangeRate(exchangeRate);
    }
  }

  @Override
  public void unbind(ExchangeRateView object) {
    // Only the unbind listener is told; nothing on the view is cleared.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole grid row; with 2 spans in total, it takes both.
    return totalSpanCount;
  }

  @Override
  public ExchangeRateView buildView(ViewGroup parent) {
    // Built in code with full parent width and content height; getDefaultLayout and layout reject
    // layout resources.
    ExchangeRateView view = new ExchangeRateView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ExchangeRateViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ id(@Nullable CharSequence key,
                                   long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExchangeRateViewModel_ onBind(
      OnModelBoundListener<ExchangeRateViewModel_, ExchangeRateView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ExchangeRateViewModel_ onUnbind(
      OnModelUnboundListener<ExchangeRateViewModel_, ExchangeRateView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ExchangeRateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRateViewModel_, ExchangeRateView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ExchangeRateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRateViewModel_, ExchangeRateView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExchangeRateView object) {
    // The model's own listener is told before the base class handles the change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExchangeRateView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExchangeRateViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // Clearing bit 0 with the rate means exchangeRate must be called again before this model can
    // be added.
    requiredFieldsSet.clear();
    exchangeRate = null;

    super.reset();
    return this;
  }

  @Override
  public ExchangeRateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExchangeRateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExchangeRateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ExchangeRateView object, final int position) {
    // Runs just before bind to catch changes made after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExchangeRateView object, int position) {
    // The bind listener runs before the check, so a change it makes is reported as a change during
    // bind.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
