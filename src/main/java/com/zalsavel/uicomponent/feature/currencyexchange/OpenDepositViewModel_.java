/*
 * Describes a full-width list row that shows one currency string on an OpenDepositView built in
 * code. The currency setter stores the value and marks it assigned, addTo refuses a model without
 * it, and bind writes it to the view. bind skips that write when a previous model of this class
 * held an equal string. Setters and listener registrations call onMutation, and the pre- and
 * post-bind hooks check that the model was not changed after being added, so all configuration
 * belongs before addTo. unbind only notifies a listener and leaves the view as it is.
 */
package com.zalsavel.uicomponent.feature.currencyexchange;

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

public class OpenDepositViewModel_ extends EpoxyModel<OpenDepositView> implements GeneratedModel<OpenDepositView>, OpenDepositViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only by being null or not, so swapping one non-null
   * listener for another leaves two models equal.
   */
  private OnModelBoundListener<OpenDepositViewModel_, OpenDepositView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OpenDepositViewModel_, OpenDepositView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OpenDepositViewModel_, OpenDepositView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OpenDepositViewModel_, OpenDepositView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  @NotNull
  private String currency;

  // Bit 0: currency set
  private final BitSet assignedAttributes = new BitSet(1);

  public OpenDepositViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model given only an id has bit 0 clear, so this throws with the setCurrency
    // message.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setCurrency");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OpenDepositViewModel_)) return false;
    if (!super.equals(o)) return false;
    OpenDepositViewModel_ that = (OpenDepositViewModel_) o;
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
    // Currency strings are compared by content, and two nulls count as equal, which happens only
    // before currency is set or after reset.
    if (this.currency != null ? !this.currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With no listeners set, each listener step multiplies by 31 and adds 0, so the currency hash
    // is the only field value that separates models here.
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OpenDepositViewModel_{"
        + "currency_String=" + currency
        + "}"
        + super.toString();
  }

  @Override
  public OpenDepositView buildView(ViewGroup parent) {
    // No layout resource is inflated: the view takes the parent's width and wraps its height.
    OpenDepositView v = new OpenDepositView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(OpenDepositView object) {
    super.bind(object);
    // A full bind always pushes the currency, even a null one left by reset.
    object.setCurrency(currency);
  }

  @Override
  public void bind(OpenDepositView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so the full bind runs instead.
    if (!(previousModel instanceof OpenDepositViewModel_)) {
      bind(object);
      return;
    }
    OpenDepositViewModel_ that = (OpenDepositViewModel_) previousModel;
    super.bind(object);
    // Example: a previous "USD" and a new "EUR" differ, so setCurrency runs; equal strings skip
    // the call.
    if (this.currency != null ? !this.currency.equals(that.currency) : that.currency != null) {
      object.setCurrency(currency);
    }
  }

  @Override
  public void unbind(OpenDepositView object) {
    // Only the unbind listener runs here, and the view keeps its last currency until the next
    // bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count gives the row a whole grid line: with 2 spans it returns 2.
    return totalSpanCount;
  }

  @Override
  public OpenDepositViewModel_ currency(@NotNull String currency) {
    // A null currency is refused at once instead of reaching the view at bind time.
    if (currency == null) {
      throw new IllegalArgumentException("currency cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the write so that edits made after the model was added can be
    // detected.
    onMutation();
    this.currency = currency;
    return this;
  }

  @NotNull
  public String currency() {
    return currency;
  }

  @Override
  public OpenDepositViewModel_ id(long id) {
    // Each id overload forwards to the base model and returns this to keep the chain typed.
    super.id(id);
    return this;
  }

  @Override
  public OpenDepositViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OpenDepositViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpenDepositViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenDepositViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpenDepositViewModel_ id(@Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public OpenDepositViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in code, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OpenDepositViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Register a listener that will be called when this epoxy model is bound to a view.
   */
  @Override
  public OpenDepositViewModel_ onBind(
      OnModelBoundListener<OpenDepositViewModel_, OpenDepositView> listener) {
    // A listener registration counts as a mutation, so it must happen before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this epoxy model is unbound from a view.
   */
  @Override
  public OpenDepositViewModel_ onUnbind(
      OnModelUnboundListener<OpenDepositViewModel_, OpenDepositView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this epoxy model's view
   * changes.
   */
  @Override
  public OpenDepositViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositViewModel_, OpenDepositView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visible part of this epoxy model's view
   * changes.
   */
  @Override
  public OpenDepositViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositViewModel_, OpenDepositView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OpenDepositView view) {
    // The registered listener runs first, then the base model's handling runs with the same
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenDepositView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public OpenDepositViewModel_ reset() {
    // After reset the model must receive a currency again before addTo, or that call throws.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.currency = null;
    super.reset();
    return this;
  }

  @Override
  public OpenDepositViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenDepositViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenDepositViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OpenDepositView object, int position) {
    // Throws before binding if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OpenDepositView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener gets the model, view and position after bind; the next check then
      // catches changes made during bind or by that listener.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
