/*
 * Epoxy model that creates a ProductSelectView in code, copies its state and three click callbacks
 * onto the view when bound, and clears the callbacks when unbound. Setters record values and call
 * onMutation, and a bitset tracks whether the required state was assigned; addTo rejects a model
 * without it. When rebinding over a previous model of the same class, only a changed state or
 * callbacks whose presence changed are pushed to the view. Equality and hashing compare state by
 * value but listeners only by null or non-null.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation.product;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectView}.
 * The state property is required; the listeners are optional.
 */
public class ProductSelectViewModel_ extends com.airbnb.epoxy.EpoxyModel<ProductSelectView> implements GeneratedModel<ProductSelectView>, ProductSelectViewModelBuilder {
  /**
   * Optional lifecycle and visibility listeners. equals and hashCode compare them only by
   * presence, and reset clears them.
   */
  private OnModelBoundListener<ProductSelectViewModel_, ProductSelectView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductSelectViewModel_, ProductSelectView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductSelectViewModel_, ProductSelectView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductSelectViewModel_, ProductSelectView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that state has been assigned; addTo checks it and reset clears it. Only bit 0 is
   * used in this class.
   */
  private final BitSet assignedFlags = new BitSet(4);
  /**
   * Holds null until state(...) is called, and again after reset.
   */
  @NotNull
  private ProductSelectViewState state;

  /**
   * Callbacks default to null, and a null callback is passed to the view as is on bind.
   */
  @Nullable
  private Function1<? super String, Unit> clickListener = null;

  @Nullable
  private Function1<? super String, Unit> trailingIconClickListener = null;

  @Nullable
  private Function0<Unit> reloadIconClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Rejects the model when state was never set, for example a chain that called id and
    // clickListener but not state.
    if(!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Full bind: pushes every property onto the view, including null callbacks, so a recycled view's
   * old callbacks are replaced.
   */
  @Override
  public void bind(ProductSelectView object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setTrailingIconClickListener(trailingIconClickListener);
    object.setState(state);
    object.setReloadIconClickListener(reloadIconClickListener);
  }

  @SuppressWarnings({
    "unchecked",
    "deprecation"
  })
  @Override
  public void bind(ProductSelectView object, com.airbnb.epoxy.EpoxyModel boundModel)
   {
    // A previous model of another class gives nothing to compare against, so the view gets a full
    // bind.
    if(!(boundModel instanceof ProductSelectViewModel_)) {
      bind(object);
      return;
    }
    ProductSelectViewModel_ that = (ProductSelectViewModel_) boundModel;
    super.bind(object);
    // Callbacks are compared only by presence. Going from null to non-null, or back, triggers a
    // set, while two non-null callbacks leave the view's current one in place.
    if((clickListener == null) != (that.clickListener == null))  {
      object.setClickListener(clickListener);
    }
    if((trailingIconClickListener == null) != (that.trailingIconClickListener == null))  {
      object.setTrailingIconClickListener(trailingIconClickListener);
    }
    // State is compared with equals, so the view is updated only when the new state differs in
    // value; an equal copy of the previous state causes no setState call.
    if((state != null ? !state.equals(that.state) : that.state != null)) {
      object.setState(state);
    }
    if((reloadIconClickListener == null) != (that.reloadIconClickListener == null))  {
      object.setReloadIconClickListener(reloadIconClickListener);
    }
  }

  /**
   * This view is built in buildView, so there is no layout resource, and any request for one
   * throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the full span count, so in a grid the item takes the whole row.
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
   * Two models are equal when the base model fields match, state is equal by value, and each
   * listener or callback is either set on both or null on both. For example, two models with equal
   * state and different non-null click lambdas are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductSelectViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProductSelectViewModel_ that = (ProductSelectViewModel_) o;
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((trailingIconClickListener == null) != (that.trailingIconClickListener == null)) {
      return false;
    }
    if ((reloadIconClickListener == null) != (that.reloadIconClickListener == null)) {
      return false;
    }
    return true;
  }
  /**
   * Mirrors equals: state contributes its own hash, and each listener contributes only 1 or 0 for
   * presence, combined by the multiply-by-31 step. With base hash h, all listeners null and state
   * hash s, the result is 31^8·h + 31^3·s.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (trailingIconClickListener != null ? 1 : 0);
    result = 31 * result + (reloadIconClickListener != null ? 1 : 0);
    return result;
  }
  /**
   * Only state is printed, followed by the base model's string; listeners are left out.
   */
  @Override
  public String toString() {
    return "ProductSelectViewModel_{" +
        "state_ProductSelectViewState=" + state +
        "}" + super.toString();
  }

  /**
   * Notifies the unbind listener first, then detaches all three callbacks so the view holds no
   * reference to them. State is left on the view.
   */
  @Override
  public void unbind(ProductSelectView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
    object.setTrailingIconClickListener(null);
    object.setReloadIconClickListener(null);
  }

  @Override
  public ProductSelectView buildView(ViewGroup parent) {
    // Creates the view in code with the parent's context, filling the parent's width and wrapping
    // its content height.
    ProductSelectView v = new ProductSelectView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductSelectView object,
      final int position) {
    // Throws if any setter ran after the model was added to the controller, since the model must
    // not change before it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProductSelectView object, int position) {
    // The bound listener runs after the view is bound, and the check that follows catches a
    // listener or bind step that changed this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductSelectView object) {
    // The user listener runs before the base model's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductSelectView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads delegate to the base model and return this typed model, so chains keep the
   * builder type.
   */
  @Override
  public ProductSelectViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductSelectViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductSelectViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductSelectViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ProductSelectViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... rest) {
    super.id(key, rest);
    return this;
  }

  @Override
  public ProductSelectViewModel_ id(@androidx.annotation.Nullable Number... idPart) {
    super.id(idPart);
    return this;
  }

  @Override
  public ProductSelectViewModel_ onBind(
      OnModelBoundListener<ProductSelectViewModel_, ProductSelectView> listener) {
    // onMutation runs before each assignment so the base model can detect changes made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductSelectViewModel_ onUnbind(
      OnModelUnboundListener<ProductSelectViewModel_, ProductSelectView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductSelectViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSelectViewModel_, ProductSelectView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductSelectViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSelectViewModel_, ProductSelectView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Layout resources are not supported because the view is built in code, so this override always
   * throws.
   */
  @Override
  public ProductSelectViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductSelectViewModel_ state(@NotNull ProductSelectViewState state) {
    // A null state is refused before the flag is set, so a failed call leaves the model
    // unassigned.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Sets bit 0 so that addTo accepts the model.
    assignedFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * @return A value previously assigned to state by {@link ProductSelectViewModelBuilder#state(ProductSelectViewState)}
   */
  @NotNull
  public ProductSelectViewState state() {
    return state;
  }

  @Override
  public ProductSelectViewModel_ clickListener(@Nullable Function1<? super String, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * @return A value previously assigned to clickListener by {@link ProductSelectViewModelBuilder#clickListener(Function1)}
   */
  @Nullable
  public Function1<? super String, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public ProductSelectViewModel_ trailingIconClickListener(
      @Nullable Function1<? super String, Unit> trailingIconClickListener) {
    onMutation();
    this.trailingIconClickListener = trailingIconClickListener;
    return this;
  }

  /**
   * @return A value previously assigned to trailingIconClickListener by {@link ProductSelectViewModelBuilder#trailingIconClickListener(Function1)}
   */
  @Nullable
  public Function1<? super String, Unit> trailingIconClickListener() {
    return trailingIconClickListener;
  }

  @Override
  public ProductSelectViewModel_ reloadIconClickListener(@Nullable Function0<Unit> reloadIconClickListener) {
    onMutation();
    this.reloadIconClickListener = reloadIconClickListener;
    return this;
  }

  /**
   * @return A value previously assigned to reloadIconClickListener by {@link ProductSelectViewModelBuilder#reloadIconClickListener(Function0)}
   */
  @Nullable
  public Function0<Unit> reloadIconClickListener() {
    return reloadIconClickListener;
  }

  @Override
  public ProductSelectViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns every field to its default, including the required-state flag, so the model must
   * receive state again before addTo succeeds.
   */
  @Override
  public ProductSelectViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    state = null;

    clickListener = null;

    trailingIconClickListener = null;

    reloadIconClickListener = null;

    super.reset();
    return this;
  }

  /**
   * show and hide toggle visibility through the base model and return this typed model for
   * chaining.
   */
  @Override
  public ProductSelectViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductSelectViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductSelectViewModel_ hide() {
    super.hide();
    return this;
  }
}
