/*
 * An Epoxy model that builds an InsuranceItemView in code and binds an InsuranceUiEntity and an
 * optional click callback to it. Setters record values and call onMutation, so the base class can
 * reject changes once the model has been added to a controller. addTo refuses a model whose
 * insurance was never set. Before and after binding, the model checks that its hashCode has not
 * changed since it was added. Equality and hashing use the entity's own equals, but only the
 * presence of the callbacks and listeners, so the diff sees a row as changed only when its data or
 * the presence of a handler changes.
 */
package com.zalsavel.feature.credit.presentation.insurance.list;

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
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The model supplies the view through buildView, so there is no layout resource. It implements the
 * builder interface so that chained calls keep the concrete type.
 */
public class InsuranceItemViewModel_ extends EpoxyModel<InsuranceItemView>
    implements GeneratedModel<InsuranceItemView>, InsuranceItemViewModelBuilder {
  /**
   * This listener and the three below it are optional, and their fields start as null. equals and
   * hashCode look only at whether each one is set, never at which instance it is.
   */
  private OnModelBoundListener<InsuranceItemViewModel_, InsuranceItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InsuranceItemViewModel_, InsuranceItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by insurance(...) and tested in addTo. Bit 1 is allocated, but this code never
   * reads or sets it.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Stays null until insurance(...) is called, and becomes null again after reset.
   */
  @NotNull
  private InsuranceUiEntity insurance;

  @Nullable
  private Function2<? super String, ? super String, Unit> onItemClick = null;

  /**
   * This always throws because the view is created in buildView. The same holds for layout(int).
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The model is first registered through the base class and the debug-validation hook. The
   * missing-insurance check then throws, so a row cannot go ahead without its entity.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setInsurance");
    }
  }

  @Override
  public InsuranceItemView buildView(ViewGroup parent) {
    InsuranceItemView view = new InsuranceItemView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make each row span the list's width and size
    // itself to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener runs first. The hash check follows, so a listener that mutates this model
   * is reported as an error.
   */
  @Override
  public void handlePostBind(InsuranceItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, InsuranceItemView object,
      final int position) {
    // Compares the current hashCode with the value recorded when the model was added. A setter
    // called in between makes it throw with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns the full span count, so in a grid layout each insurance row fills a whole row. For
   * example, with 3 spans it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public InsuranceItemViewModel_ insurance(@NotNull InsuranceUiEntity insurance) {
    if (insurance == null) {
      throw new IllegalArgumentException("insurance cannot be null");
    }
    setFlags.set(0);
    // Lets the base class reject the change if the model has already been added to a controller.
    onMutation();
    this.insurance = insurance;
    return this;
  }

  @NotNull
  public InsuranceUiEntity insurance() {
    return insurance;
  }

  /**
   * A null value is accepted and clears the callback. Only a change between null and non-null
   * affects equals and hashCode.
   */
  @Override
  public InsuranceItemViewModel_ onItemClick(
      @Nullable Function2<? super String, ? super String, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> onItemClick() {
    return onItemClick;
  }

  @Override
  public InsuranceItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsuranceItemViewModel_ onBind(
      OnModelBoundListener<InsuranceItemViewModel_, InsuranceItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsuranceItemViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceItemViewModel_, InsuranceItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsuranceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceItemViewModel_, InsuranceItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsuranceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceItemViewModel_, InsuranceItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is notified first, and then the base class handles the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsuranceItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Clears every listener, the required-field flag and both properties, then resets the base
   * class. After this, insurance(...) must be called again before addTo will accept the model.
   */
  @Override
  public InsuranceItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    insurance = null;
    onItemClick = null;
    super.reset();
    return this;
  }

  /**
   * After the base class unbinds the view and the unbound listener runs, the view's click callback
   * is set to null, so a recycled view no longer calls into this model.
   */
  @Override
  public void unbind(InsuranceItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnItemClick(null);
  }

  @Override
  public void bind(InsuranceItemView object) {
    super.bind(object);
    object.setInsurance(insurance);

    object.setOnItemClick(onItemClick);
  }

  /**
   * Partial rebind. Only properties that differ from the previous model are pushed to the view,
   * and the others are left as they are.
   */
  @Override
  public void bind(InsuranceItemView object, EpoxyModel previousModel) {
    // If the previous model is of another type, nothing can be compared, so the code falls back to
    // a full bind.
    if (!(previousModel instanceof InsuranceItemViewModel_)) {
      bind(object);
      return;
    }
    InsuranceItemViewModel_ that = (InsuranceItemViewModel_) previousModel;
    super.bind(object);
    // The entity is compared with equals, and null on both sides counts as unchanged. For example,
    // an equal entity is not set on the view again.
    if (insurance != null ? !insurance.equals(that.insurance) : that.insurance != null) {
      object.setInsurance(insurance);
    }
    // The callback is compared only by whether it is present, so it is pushed to the view only
    // when one model has a callback and the other does not.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      object.setOnItemClick(onItemClick);
    }
  }

  @Override
  public InsuranceItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsuranceItemViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Apart from the base-class state, equality requires an equal insurance entity and the same
   * presence or absence of each of the five callbacks. Two different non-null click lambdas
   * therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InsuranceItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InsuranceItemViewModel_ that = (InsuranceItemViewModel_) o;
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
    if (insurance != null ? !insurance.equals(that.insurance) : that.insurance != null) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals by hashing the entity, plus 1 or 0 for each callback's presence. For example,
   * with entity hash E and base hash B, and only onItemClick set, the result is
   * ((((B·31)·31)·31)·31+E)·31+1, before int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (insurance != null ? insurance.hashCode() : 0);
    result = 31 * result + (onItemClick == null ? 0 : 1);
    return result;
  }

  /**
   * Only the insurance entity is printed, followed by the base class's text.
   */
  @Override
  public String toString() {
    return "InsuranceItemViewModel_{" +
        "insurance_InsuranceUiEntity=" + insurance +
        "}" + super.toString();
  }

  @Override
  public InsuranceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Returns 0 and does not take the view type from a layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
