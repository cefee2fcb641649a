/*
 * Describes one full-width Epoxy list row that shows an InvestmentSubProduct in an
 * InvestmentSubProductItemView built in code. Callers chain setters to fill the fields and then
 * add the model to a controller, and addTo rejects a model whose subProduct was never set. On bind
 * the fields are pushed into the view. When rebinding against a previous model of the same type,
 * only the fields that differ are pushed again. equals and hashCode drive that diffing, and reset
 * returns every field to its default so the instance can be filled again.
 */
package com.zalsavel.feature.investment.refill.presentation.view;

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
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvestmentSubProductItemViewModel_ extends EpoxyModel<InvestmentSubProductItemView> implements GeneratedModel<InvestmentSubProductItemView>, InvestmentSubProductItemViewModelBuilder {
  /**
   * The optional callbacks below run after bind, during unbind and on visibility events.
   */
  private OnModelBoundListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> boundListener;

  private OnModelUnboundListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> visibilityListener;

  /**
   * Records which attributes were set. Only bit 2 is used here: subProduct(...) sets it, addTo
   * reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(4);

  private boolean broker_Boolean = false;

  private boolean icon_Boolean = false;

  /**
   * Starts as null despite the annotation, stays null until subProduct(...) is called, and returns
   * to null on reset.
   */
  @NotNull
  private InvestmentSubProduct subProduct_InvestmentSubProduct;

  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, so the required-value check below happens after the model has
    // been handed to the controller. A missing subProduct then fails with IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for subProduct");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InvestmentSubProductItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvestmentSubProductItemViewModel_ that = (InvestmentSubProductItemViewModel_) o;
    // Listeners count only by whether they are present. For example, two models with different
    // non-null bound listeners are still equal here.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (broker_Boolean != that.broker_Boolean) {
      return false;
    }
    if (icon_Boolean != that.icon_Boolean) {
      return false;
    }
    // subProduct is the only field compared by value, so its own equals decides whether a changed
    // sub-product counts as a change.
    if (subProduct_InvestmentSubProduct != null ? !subProduct_InvestmentSubProduct.equals(that.subProduct_InvestmentSubProduct) : that.subProduct_InvestmentSubProduct != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the other listeners.
    return (clickListener_Function0 == null) == (that.clickListener_Function0 == null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so a request for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals, and listeners hash as 1 or 0 by presence, so models
    // that are equal under equals get equal hashes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (broker_Boolean ? 1 : 0);
    result = 31 * result + (icon_Boolean ? 1 : 0);
    result = 31 * result + (subProduct_InvestmentSubProduct != null ? subProduct_InvestmentSubProduct.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's description is appended after the
    // closing brace.
    return "InvestmentSubProductItemViewModel_{"
        + "broker_Boolean=" + broker_Boolean
        + ", icon_Boolean=" + icon_Boolean
        + ", subProduct_InvestmentSubProduct=" + subProduct_InvestmentSubProduct
        + "}"
        + super.toString();
  }

  @Override
  public InvestmentSubProductItemViewModel_ broker(boolean broker) {
    // onMutation comes before every field write so that EpoxyModel can reject changes to a model
    // already added to a controller.
    onMutation();
    this.broker_Boolean = broker;
    return this;
  }

  @Override
  public InvestmentSubProductItemView buildView(ViewGroup parent) {
    // The row is created in code with MATCH_PARENT width, WRAP_CONTENT height and layout params
    // that can carry margins.
    InvestmentSubProductItemView v = new InvestmentSubProductItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public InvestmentSubProductItemViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(final InvestmentSubProductItemView object, int position) {
    // The bound listener runs before the check, so any change it makes to this model is caught by
    // validateStateHasNotChangedSinceAdded.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvestmentSubProductItemView object,
      final int position) {
    // Fails if the model was altered between being added to the controller and this bind, and
    // reports the position in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvestmentSubProductItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ icon(boolean icon) {
    onMutation();
    this.icon_Boolean = icon;
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvestmentSubProductItemViewModel_ onBind(
      OnModelBoundListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener)
       {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ onUnbind(
      OnModelUnboundListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener)
       {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ reset() {
    // Every field returns to its construction default and the set-flags are cleared, so addTo will
    // again require a subProduct when the instance is reused.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    broker_Boolean = false;
    icon_Boolean = false;
    subProduct_InvestmentSubProduct = null;
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ subProduct(@NotNull InvestmentSubProduct subProduct) {
    // The annotation does not stop Java callers from passing null, so null is rejected here with
    // IllegalArgumentException before any field changes.
    if (subProduct == null) {
      throw new IllegalArgumentException("subProduct cannot be null");
    }
    setFlags.set(2);
    onMutation();
    this.subProduct_InvestmentSubProduct = subProduct;
    return this;
  }

  @Override
  public void unbind(InvestmentSubProductItemView object) {
    super.unbind(object);
    // After the base unbind, the unbound listener runs. The view's click listener is then cleared,
    // so a recycled view holds no callback from this model until the next bind sets one.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(InvestmentSubProductItemView object) {
    super.bind(object);
    // A full bind pushes all four values, whatever the view showed before.
    object.subProduct(subProduct_InvestmentSubProduct);
    object.setClickListener(clickListener_Function0);
    object.icon(icon_Boolean);
    object.broker(broker_Boolean);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvestmentSubProductItemView object) {
    // The model's own listener is notified before the base class handles the event, and the same
    // order holds for visibility state changes.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvestmentSubProductItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvestmentSubProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public boolean broker() {
    return broker_Boolean;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  public boolean icon() {
    return icon_Boolean;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row cover every column of a grid. For example, with
    // 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public InvestmentSubProductItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener)
       {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener)
       {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @NotNull
  public InvestmentSubProduct subProduct() {
    // Returns null if subProduct(...) has not been called since construction or since the last
    // reset.
    return subProduct_InvestmentSubProduct;
  }

  @Override
  public void bind(InvestmentSubProductItemView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so every value is pushed as in
    // bind(object).
    if (!(previousModel instanceof InvestmentSubProductItemViewModel_)) {
      bind(object);
      return;
    }
    InvestmentSubProductItemViewModel_ that = (InvestmentSubProductItemViewModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model are pushed to the view. For example, if only
    // icon changed from false to true, only icon(true) is called.
    if (subProduct_InvestmentSubProduct != null ? !subProduct_InvestmentSubProduct.equals(that.subProduct_InvestmentSubProduct) : that.subProduct_InvestmentSubProduct != null) {
      object.subProduct(subProduct_InvestmentSubProduct);
    }
    // As in equals, the click listener is reapplied only when it switches between null and
    // non-null. Replacing one non-null lambda with another leaves the view's current listener in
    // place.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    if (icon_Boolean != that.icon_Boolean) {
      object.icon(icon_Boolean);
    }
    if (broker_Boolean != that.broker_Boolean) {
      object.broker(broker_Boolean);
    }
  }

  @Override
  public InvestmentSubProductItemViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this concrete type, so chained
    // calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvestmentSubProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
