/*
 * Epoxy model for one payment category row: a controller configures it through the chained setters
 * and adds it, and Epoxy then creates a PaymentCategoryItemView in code, binds the category and
 * click lambda to it, and unbinds it on recycle. category is required, tracked by assignedFlags
 * and checked in addTo, while the click lambda and the four listeners are optional. Every setter
 * calls onMutation before writing, and the pre- and post-bind hooks check that the model was not
 * changed after being added, so all configuration must finish before addTo. equals and hashCode
 * decide whether Epoxy rebinds, comparing category by value and lambdas and listeners only by
 * presence.
 */
package com.zalsavel.uicomponent.feature.serviceselection;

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
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaymentCategoryItemViewModel_ extends EpoxyModel<PaymentCategoryItemView> implements GeneratedModel<PaymentCategoryItemView>, PaymentCategoryItemViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each is
   * invoked from its matching lifecycle method only when non-null, and reset() clears them.
   */
  private OnModelBoundListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by category() and cleared by reset(); addTo reads it to require that a category
   * was given.
   */
  private final BitSet assignedFlags = new BitSet(2);
  /**
   * Holds null until category() is called and again after reset().
   */
  private @NotNull
  ServiceCategoryUiEntity.Payment category;

  /**
   * Kotlin lambda handed to the view on bind; null means none was set.
   */
  @Nullable
  private Function0<Unit> clickListener;

  public PaymentCategoryItemViewModel_() {
    super();
    this.clickListener = null;
  }

  /**
   * Adds the model, runs Epoxy's debug validation, and then throws IllegalStateException if
   * category() was never called since construction or the last reset().
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCategory");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentCategoryItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentCategoryItemViewModel_ that = (PaymentCategoryItemViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so rebuilding with a
    // fresh lambda each time does not make models unequal; for example two models with equal
    // categories and different non-null click lambdas are equal.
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
    // category is the only field compared by value, through
    // ServiceCategoryUiEntity.Payment.equals.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(PaymentCategoryItemView view) {
    super.bind(view);
    // Full bind, used for a fresh view or when the previous model is of another type; the click
    // lambda is set before the category.
    view.setOnClickListener(clickListener);
    view.setCategory(category);
  }

  @Override
  public void bind(PaymentCategoryItemView view, EpoxyModel previousModel) {
    // A previous model of another class gives no basis for diffing, so every property is bound.
    if (!(previousModel instanceof PaymentCategoryItemViewModel_)) {
      bind(view);
      return;
    }
    PaymentCategoryItemViewModel_ that = (PaymentCategoryItemViewModel_) previousModel;
    super.bind(view);
    // Pushes only what differs from the previous model under the same rules as equals: the click
    // lambda only when its presence changes, the category only when it is not equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setOnClickListener(clickListener);
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      view.setCategory(category);
    }
  }

  @Override
  public PaymentCategoryItemView buildView(ViewGroup parent) {
    // The view is created in code with full parent width and height wrapped to its content, which
    // is why getDefaultLayout and layout() throw instead of inflating a resource.
    PaymentCategoryItemView v = new PaymentCategoryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click lambda add 1 when set and 0 when not, and
    // category adds its own hash, so models equal under equals share a hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentCategoryItemViewModel_{"+
        "category_Payment=" + category +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaymentCategoryItemView object,
      final int position) {
    // Reports any setter call made after addTo and before binding, with the position included in
    // the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaymentCategoryItemView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model is reported
    // as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentCategoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ onBind(OnModelBoundListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelBoundListener) {
    // onMutation runs before each assignment so Epoxy can reject changes to a model already added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ onUnbind(OnModelUnboundListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @NotNull
  public ServiceCategoryUiEntity.Payment category() {
    return category;
  }

  @Override
  public PaymentCategoryItemViewModel_ category(@NotNull ServiceCategoryUiEntity.Payment category) {
    // Null is rejected before the flag is set, so a failed call leaves category unassigned.
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    this.assignedFlags.set(0);
    onMutation();
    this.category = category;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public PaymentCategoryItemViewModel_ onClickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the whole row: in a grid of 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public PaymentCategoryItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void unbind(PaymentCategoryItemView view) {
    // Epoxy's unbind runs first, then the user listener, then the click lambda is cleared so the
    // recycled view keeps no reference to it.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Cast picks the Function0 overload over View's own setOnClickListener
    view.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public PaymentCategoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentCategoryItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentCategoryItemView view) {
    // The user listener sees each visibility state before Epoxy's base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentCategoryItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PaymentCategoryItemViewModel_ reset() {
    // Returns the model to its constructed state: listeners, click lambda and category are cleared
    // and the assigned flag dropped, so category must be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    category = null;
    this.clickListener = null;
    super.reset();
    return this;
  }
}
