/*
 * Epoxy model that builds an InvoiceItemView in code and pushes an InvoiceUiEntity and an optional
 * button-click callback into it. Setters call onMutation, store the value and return this for
 * chaining; addTo then requires that invoice was set, tracked through bit 0 of a BitSet. The
 * one-argument bind copies both values into the view, while the two-argument bind compares against
 * the previously bound model and pushes only what changed. equals and hashCode, which drive
 * Epoxy's diffing, compare the invoice by value but the listeners only by whether they are set.
 */
package com.zalsavel.feature.invoices.common.view;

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
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Epoxy View Model for rendering {@link InvoiceUiEntity} item.
 */
public class InvoiceItemViewModel_ extends EpoxyModel<InvoiceItemView> implements GeneratedModel<InvoiceItemView>, InvoiceItemViewModelBuilder {
  private OnModelBoundListener<InvoiceItemViewModel_, InvoiceItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InvoiceItemViewModel_, InvoiceItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InvoiceItemViewModel_, InvoiceItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InvoiceItemViewModel_, InvoiceItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been assigned: bit 0 marks invoice, is set by
   * invoice(...), is cleared by reset() and is checked in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Required value; it is null only before invoice(...) is called or after reset().
   */
  @NotNull
  private InvoiceUiEntity invoice_InvoiceUiEntity;

  /**
   * Optional callback, handed to the view on bind and replaced with null on unbind.
   */
  @Nullable
  private Function0<Unit> buttonClickListener_Function0 = null;

  /**
   * super.addTo registers the model first, and the required-invoice check follows. A model without
   * an invoice therefore throws IllegalStateException while the controller builds its models, not
   * later when it is bound.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Lets the base class record the model's state at add time, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(epoxyController);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)){
      throw new IllegalStateException("A value is required for setInvoice");
    }
  }

  /**
   * Epoxy's diffing uses this to decide whether a row changed. Listeners count only by presence,
   * so a freshly created lambda in the same role does not count as a change, while the invoice is
   * compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InvoiceItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvoiceItemViewModel_ that = (InvoiceItemViewModel_) o;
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
    // Null-safe value comparison: two null invoices are equal, but one null and one set invoice
    // are not.
    if (invoice_InvoiceUiEntity != null ? !invoice_InvoiceUiEntity.equals(that.invoice_InvoiceUiEntity) : that.invoice_InvoiceUiEntity != null) {
      return false;
    }
    if ((buttonClickListener_Function0 == null) != (that.buttonClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener adds 1 if set, and the invoice adds its own hash. Example: take
   * base hash h with only onBind set and no invoice or button listener. The result is 31^6·h +
   * 31^5, and int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (invoice_InvoiceUiEntity != null ? invoice_InvoiceUiEntity.hashCode() : 0);
    result = 31 * result + (buttonClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvoiceItemViewModel_{"
        + "invoice_InvoiceUiEntity=" + invoice_InvoiceUiEntity
        + "}"
        + super.toString();
  }

  /**
   * Creates the view in code at full width and wrap-content height. It uses MarginLayoutParams so
   * the row can carry margins.
   */
  @Override
  public InvoiceItemView buildView(ViewGroup parent) {
    InvoiceItemView v = new InvoiceItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Fails if the model's state differs from what was recorded when it was added to the controller,
   * which catches setters called after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, InvoiceItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after bind. The state check that follows catches a listener that
   * changed the model during its callback.
   */
  @Override
  public void handlePostBind(InvoiceItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Sets both values regardless of what the view held before. This path serves first binds and
   * cases where the previous model was of another type.
   */
  @Override
  public void bind(InvoiceItemView object) {
    super.bind(object);
    object.setButtonClickListener(buttonClickListener_Function0);
    object.setInvoice(invoice_InvoiceUiEntity);
  }

  /**
   * Partial rebind for a view that last showed previousModel: only values that differ under the
   * same rules as equals are pushed. Example: if both models hold equal invoices and both have a
   * listener set, neither setter is called.
   */
  @Override
  public void bind(InvoiceItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvoiceItemViewModel_)) {
      bind(object);
      return;
    }
    InvoiceItemViewModel_ that = (InvoiceItemViewModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when it goes from set to unset or back, so replacing one
    // non-null callback with another does not reach the view on this path.
    if ((buttonClickListener_Function0 == null) != (that.buttonClickListener_Function0 == null)) {
      object.setButtonClickListener(buttonClickListener_Function0);
    }
    if (invoice_InvoiceUiEntity != null ? !invoice_InvoiceUiEntity.equals(that.invoice_InvoiceUiEntity) : that.invoice_InvoiceUiEntity != null) {
      object.setInvoice(invoice_InvoiceUiEntity);
    }
  }

  /**
   * Runs the unbound listener, then clears the view's button callback so a recycled view keeps no
   * reference to this model's callback.
   */
  @Override
  public void unbind(InvoiceItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setButtonClickListener(null);
  }

  /**
   * The model's listener runs before the base class handling; onVisibilityChanged below keeps the
   * same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InvoiceItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvoiceItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * @param invoice An {@link InvoiceUiEntity} to render
   */
  @Override
  public InvoiceItemViewModel_ invoice(@NotNull InvoiceUiEntity invoice) {
    // An explicit check is needed because the @NotNull annotation alone does not stop a null at
    // run time. The required bit is set only for a non-null invoice.
    if (invoice == null) {
      throw new IllegalArgumentException("invoice cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation comes before the field is written, so the base class can reject a change to a
    // model already added to a controller.
    onMutation();
    this.invoice_InvoiceUiEntity = invoice;
    return this;
  }

  @NotNull
  public InvoiceUiEntity invoice() {
    return this.invoice_InvoiceUiEntity;
  }

  /**
   * @param buttonClickListener - Callback to execute by click for button
   */
  @Override
  public InvoiceItemViewModel_ buttonClickListener(@Nullable Function0<Unit> buttonClickListener) {
    onMutation();
    this.buttonClickListener_Function0 = buttonClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> buttonClickListener() {
    return this.buttonClickListener_Function0;
  }

  /**
   * The stored listener is called from handlePostBind. Like the other listener setters, this one
   * calls onMutation first, and only the listener's presence affects equals.
   */
  @Override
  public InvoiceItemViewModel_ onBind(
      OnModelBoundListener<InvoiceItemViewModel_, InvoiceItemView> onModelBoundListener_generated) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_generated;
    return this;
  }

  @Override
  public InvoiceItemViewModel_ onUnbind(
      OnModelUnboundListener<InvoiceItemViewModel_, InvoiceItemView> onModelUnboundListener_generated) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_generated;
    return this;
  }

  @Override
  public InvoiceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceItemViewModel_, InvoiceItemView> onModelVisibilityStateChangedListener_generated) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_generated;
    return this;
  }

  @Override
  public InvoiceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceItemViewModel_, InvoiceItemView> onModelVisibilityChangedListener_generated) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_generated;
    return this;
  }

  /**
   * Returns totalSpanCount, so in a three-column grid the result is 3 and the row spans every
   * column.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always throws, as getDefaultLayout does, because the view comes from buildView rather than a
   * layout resource.
   */
  @Override
  public InvoiceItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Clears every setter's value and the required bit, so the model must receive a new invoice
   * before its next addTo.
   */
  @Override
    public InvoiceItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.invoice_InvoiceUiEntity = null;
    this.buttonClickListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Show this model. By default models are shown, but you may pass a boolean parameter to change
   * the visibility.
   */
  @Override
  public InvoiceItemViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Show this model. By default models are shown, but you may pass a boolean parameter to change
   * the visibility.
   */
  @Override
  public InvoiceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Hide this model.
   */
  @Override
  public InvoiceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload delegates to the base class and returns this typed as InvoiceItemViewModel_,
   * so chained calls keep the generated type.
   */
  @Override
  public InvoiceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvoiceItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvoiceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvoiceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvoiceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public InvoiceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Override the size of this model in a {@link GridLayoutManager}. The size represents the number of {@link GridLayoutManager}
   * spans the model will take up. By default it takes up the full span size (all available columns).
   */
  @Override
  public InvoiceItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
