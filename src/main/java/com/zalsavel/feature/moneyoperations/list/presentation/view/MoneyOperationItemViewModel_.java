/*
 * Describes one full-width row of an Epoxy list. The model holds a MoneyOperationUiEntity and an
 * optional click callback, builds a MoneyOperationItemView in code, and pushes both values onto
 * that view when it is bound. Callers chain the builder setters, of which operation is required,
 * and then add the model to an EpoxyController, where addTo enforces that requirement. equals and
 * hashCode compare the entity by value but the callback and listeners only by presence. Every
 * setter calls onMutation before it writes, so Epoxy can catch a model that is changed after it
 * was added to a controller.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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
import com.zalsavel.feature.moneyoperations.list.presentation.model.MoneyOperationUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MoneyOperationItemViewModel_ extends EpoxyModel<MoneyOperationItemView> implements GeneratedModel<MoneyOperationItemView>, MoneyOperationItemViewModelBuilder {
  /**
   * Bit 0 records that operation(...) has been called; addTo reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onBindListener;

  private OnModelUnboundListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onVisibilityChangedListener;

  /**
   * Stays null until operation(...) is called, and becomes null again after reset, whatever the
   * annotation says.
   */
  @NotNull
  private MoneyOperationUiEntity operationEntity;

  /**
   * Optional row click action, handed to the view on bind and removed from it on unbind.
   */
  @Nullable
  private Function0<Unit> clickCallback = null;

  /**
   * Registers the model with the controller first, then throws IllegalStateException if operation
   * was never set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setOperation");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoneyOperationItemViewModel_)) return false;
    if (!super.equals(o)) return false;

    MoneyOperationItemViewModel_ that = (MoneyOperationItemViewModel_) o;

    // Listeners and the click callback count only by null versus non-null, so replacing one
    // non-null lambda with another does not make two models differ.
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
    // The entity uses its own equals, so a changed operation makes the models unequal and leads to
    // a rebind.
    if (operationEntity != null ? !operationEntity.equals(that.operationEntity) : that.operationEntity != null) {
      return false;
    }
    if ((clickCallback == null) != (that.clickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed in buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 when present and 0 when absent, and the
    // entity adds its own hash. For example, with only clickCallback set, four steps multiply by
    // 31 and add 0, one more adds the entity hash, and the last adds 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (operationEntity != null ? operationEntity.hashCode() : 0);
    result = 31 * result + (clickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoneyOperationItemViewModel_{" +
        "operation_MoneyOperationUiEntity=" + operationEntity +
        "}" + super.toString();
  }

  @Override
  public MoneyOperationItemView buildView(ViewGroup parent) {
    // Rows are created in code, take the parent's full width and wrap their content vertically.
    MoneyOperationItemView v = new MoneyOperationItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public MoneyOperationItemViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    // onMutation comes before the write so Epoxy can object before the model changes.
    onMutation();
    this.clickCallback = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(MoneyOperationItemView object, int position) {
    // The bind listener runs first, so the state check that follows also catches a listener that
    // changed the model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MoneyOperationItemView object, int position) {
    // Compares the model's current state with the state recorded when it was added, before any
    // binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoneyOperationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MoneyOperationItemViewModel_ onBind(
      OnModelBoundListener<MoneyOperationItemViewModel_, MoneyOperationItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ onUnbind(
      OnModelUnboundListener<MoneyOperationItemViewModel_, MoneyOperationItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ operation(@NotNull MoneyOperationUiEntity operation) {
    // The @NotNull annotation does not stop Java callers, so null is rejected here before the flag
    // is set.
    if (operation == null) {
      throw new IllegalArgumentException("operation cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.operationEntity = operation;
    return this;
  }

  /**
   * Clears every field and the required flag, so the model needs a new operation before addTo will
   * accept it again.
   */
  @Override
  public MoneyOperationItemViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    operationEntity = null;
    clickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(MoneyOperationItemView object) {
    // Base unbind and the unbind listener run first; the click listener is then removed so a
    // recycled view no longer calls this model's callback.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(MoneyOperationItemView object) {
    super.bind(object);
    // A full bind always pushes both the callback and the entity, even when they are null.
    object.setClickListener(clickCallback);
    object.setOperation(operationEntity);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyOperationItemView object) {
    // The model's listener is told before the base class handles the change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MoneyOperationItemView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoneyOperationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The Click callback.
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickCallback;
  }

  @Override
  public MoneyOperationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Partial rebind: when the view last showed a model of this class, only values that differ are
   * pushed, and any other previous model leads to a full bind.
   */
  @Override
  public void bind(MoneyOperationItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MoneyOperationItemViewModel_)) {
      bind(object);
      return;
    }
    MoneyOperationItemViewModel_ that = (MoneyOperationItemViewModel_) previousModel;
    super.bind(object);
    // The callback is replaced only when its presence changes, matching equals; with callback A
    // before and B now, both non-null, the view keeps A.
    if ( (clickCallback == null) != (that.clickCallback == null)) object.setClickListener(clickCallback);
    if (operationEntity != null ? !operationEntity.equals(that.operationEntity) : that.operationEntity != null) {
      object.setOperation(operationEntity);
    }
  }

  @Override
  public MoneyOperationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationItemViewModel_, MoneyOperationItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationItemViewModel_, MoneyOperationItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The operation ui entity.
   */
  @NotNull
  public MoneyOperationUiEntity operation() {
    // Returns null until operation(...) is called and after reset.
    return operationEntity;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this as the concrete type, so chains can go
   * on to operation and clickListener.
   */
  @Override
  public MoneyOperationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MoneyOperationItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
