/*
 * Epoxy model that creates a ProductOperationBonusItemView in code and pushes one
 * BonusesUiEntity.Bonus into it on bind. Every setter calls onMutation before storing its value,
 * and the bonus setter also marks bit 0 of a BitSet so addTo can refuse a model whose bonus was
 * never given. equals and hashCode compare the bonus by value but the four listeners only by
 * whether they are set, and that comparison is what Epoxy's diffing sees. Binding against a
 * previous model of this class calls setBonus only when the bonus differs. reset clears every
 * field and the bit so the instance can be configured again.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view;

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
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model that builds a {@link ProductOperationBonusItemView}.
 *
 * @see ProductOperationBonusItemViewModelBuilder
 */
public class ProductOperationBonusItemViewModel_ extends EpoxyModel<ProductOperationBonusItemView> implements GeneratedModel<ProductOperationBonusItemView>, ProductOperationBonusItemViewModelBuilder {
  /**
   * Stored listeners; equals and hashCode look only at whether each is null, so replacing one
   * non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until bonus(...) is called and again after reset; the NotNull annotation describes only
   * the configured state.
   */
  @NotNull
  private BonusesUiEntity.Bonus bonus_Bonus;

  // Tracks which required attributes have been set
  private final BitSet _epoxyGeneratedModelCurrentFields = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-field check runs after the model has been handed to the controller and
    // validated; a model added without a bonus throws here.
    if (!_epoxyGeneratedModelCurrentFields.get(0)) {
      throw new IllegalStateException("A value is required for setBonus");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ProductOperationBonusItemViewModel_)) {
      return false;
    }

    // Base model state is compared first, so two models with equal bonuses but different base
    // state are unequal.
    if (!super.equals(o)) {
      return false;
    }

    ProductOperationBonusItemViewModel_ that = (ProductOperationBonusItemViewModel_) o;
    // Example: two models whose onBind lambdas differ but are both non-null pass this check, while
    // one with a listener and one without fail it.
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
    // Null-safe comparison that relies on Bonus.equals, so value-equal bonuses count as the same
    // content.
    if (this.bonus_Bonus == null) {
      if (that.bonus_Bonus != null) {
        return false;
      }
    } else if (!this.bonus_Bonus.equals(that.bonus_Bonus)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(final ProductOperationBonusItemView object, int index) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    // Runs after the bind listener, so a listener that changes the model during bind is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductOperationBonusItemView object,
      final int position) {
    // Catches changes made after the model was added but before it reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so this model has no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the bonus adds its own hash, so models that
    // are equal under equals also hash equally.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bonus_Bonus != null ? bonus_Bonus.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductOperationBonusItemViewModel_{"
        + "bonus_Bonus=" + bonus_Bonus
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ProductOperationBonusItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final ProductOperationBonusItemView object) {
    super.bind(object);
    // A full bind always calls setBonus, even when the view already shows the same bonus.
    object.setBonus(bonus_Bonus);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductOperationBonusItemView object) {
    // The user listener is notified before the base class handles the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductOperationBonusItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(ProductOperationBonusItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the view gets
    // a full bind.
    if (!(previousModel instanceof ProductOperationBonusItemViewModel_)) {
      bind(object);
      return;
    }

    ProductOperationBonusItemViewModel_ that = (ProductOperationBonusItemViewModel_) previousModel;
    super.bind(object);
    // Partial update: if the previous model's bonus is equal to this one, setBonus is skipped and
    // the view keeps what it already shows; only a changed or newly null bonus is pushed.
    if (bonus_Bonus == null ? that.bonus_Bonus != null : !bonus_Bonus.equals(that.bonus_Bonus)) {
      object.setBonus(bonus_Bonus);
    }
  }

  @Override
  public ProductOperationBonusItemView buildView(ViewGroup parent) {
    ProductOperationBonusItemView v = new ProductOperationBonusItemView(parent.getContext());
    // Fills the parent's width and sizes its height to the content; margins can be applied because
    // the params are MarginLayoutParams.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @NotNull
  public BonusesUiEntity.Bonus bonus() {
    // Returns null if the bonus was never set or the model was reset.
    return bonus_Bonus;
  }

  @Override
  public ProductOperationBonusItemViewModel_ bonus(@NotNull BonusesUiEntity.Bonus bonus) {
    // An explicit check backs the annotation for Java callers; after it passes, the required bit
    // is set and onMutation runs before the field is replaced.
    if (bonus == null) {
      throw new IllegalArgumentException("bonus cannot be null");
    }
    _epoxyGeneratedModelCurrentFields.set(0);
    onMutation();
    bonus_Bonus = bonus;
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ onBind(
      OnModelBoundListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener) {
    // Listener setters also go through onMutation, so changing a listener after the model was
    // added is detected like any other change.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ onUnbind(
      OnModelUnboundListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model type so chaining keeps
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources are rejected because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductOperationBonusItemViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductOperationBonusItemViewModel_ reset() {
    // Clears listeners, the required bit and the bonus before the base reset; after this, addTo
    // throws until a bonus is set again.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    _epoxyGeneratedModelCurrentFields.clear();
    bonus_Bonus = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full grid width; in a three-span grid the item takes all three spans.
    return totalSpanCount;
  }
}
