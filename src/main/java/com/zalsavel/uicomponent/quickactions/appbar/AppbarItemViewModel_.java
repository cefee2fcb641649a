/*
 * Binds one AppbarItemUiEntity and an optional String-taking click callback to an AppbarItemView
 * inside an Epoxy list. Callers set attributes through the builder setters, each of which calls
 * onMutation, and item(...) also records that the required entity was given. addTo refuses a model
 * without that entity. buildView creates the view in code; bind, or the diffing bind(view,
 * previousModel), pushes the callback and entity onto it, and unbind clears the callback. equals
 * and hashCode decide whether Epoxy rebinds, and they count listeners and the click callback only
 * by whether they are present.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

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
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppbarItemViewModel_ extends EpoxyModel<AppbarItemView> implements GeneratedModel<AppbarItemView>, AppbarItemViewModelBuilder {
  /**
   * Each listener field below is invoked from its matching lifecycle or visibility hook, and only
   * when it is non-null.
   */
  private OnModelBoundListener<AppbarItemViewModel_, AppbarItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AppbarItemViewModel_, AppbarItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AppbarItemViewModel_, AppbarItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AppbarItemViewModel_, AppbarItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by item(...) and cleared by reset(); addTo reads it to enforce that the item is
   * required.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Declared not-null, but it holds null until item(...) is called and again after reset().
   */
  @NotNull
  private AppbarItemUiEntity item;

  @Nullable
  private Function1<? super String, Unit> onClick;

  /**
   * The required-item check runs only after the model has been handed to the controller, so a
   * missing item surfaces as an IllegalStateException from this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppbarItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    AppbarItemViewModel_ that = (AppbarItemViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still count as equal.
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
    // The item is the only attribute compared by value, through AppbarItemUiEntity.equals, with
    // two nulls counting as equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Replacing one non-null click lambda with another does not count as a change, so that alone
    // never makes Epoxy rebind the view.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and onClick adds 1 when present and 0 when absent, and the
    // item adds its own hash, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed; listeners and the callback are left out.
    return "AppbarItemViewModel_{"
        + "item_AppbarItemUiEntity=" + item
        + "}"
        + super.toString();
  }

  /**
   * The view is created in code with wrap-content width and match-parent height, which is why
   * layout(...) and getDefaultLayout() throw.
   */
  @Override
  public AppbarItemView buildView(ViewGroup parent) {
    AppbarItemView v = new AppbarItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final AppbarItemView object, int position) {
    // The bound listener runs first, so the check that follows catches any change the listener
    // makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppbarItemView object,
      final int position) {
    // Fails if the model was mutated after being added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppbarItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppbarItemViewModel_ item(@NotNull AppbarItemUiEntity item) {
    // Rejects null before any state is touched. It then marks the required bit and reports the
    // mutation before storing the value.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.item = item;
    return this;
  }

  @Override
  public AppbarItemViewModel_ layout(@LayoutRes int p1) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppbarItemViewModel_ onBind(
      OnModelBoundListener<AppbarItemViewModel_, AppbarItemView> listener) {
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarItemViewModel_ onClick(@Nullable Function1<? super String, Unit> onClick) {
    this.onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public AppbarItemViewModel_ onUnbind(
      OnModelUnboundListener<AppbarItemViewModel_, AppbarItemView> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every attribute and the required bit, so item(...) must be called again before the
   * model can be added.
   */
  @Override
  public AppbarItemViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.item = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AppbarItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click callback keeps a recycled view from invoking this model's callback after
    // unbind; the entity stays on the view.
    object.setOnClick(null);
  }

  @Override
  public void bind(AppbarItemView object) {
    super.bind(object);
    // A full bind pushes both attributes, the callback before the entity.
    object.setOnClick(onClick);
    object.setItem(item);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppbarItemView object) {
    // The model's own listener sees the event before the base class handles it;
    // onVisibilityStateChanged below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppbarItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppbarItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppbarItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Function callback for a click action.
   * Optional
   */
  @Nullable
  public Function1<? super String, Unit> onClick() {
    return onClick;
  }

  @Override
  public AppbarItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Diffing bind: a previous model of another type falls back to a full bind; otherwise only
   * attributes that differ are pushed to the view.
   */
  @Override
  public void bind(AppbarItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AppbarItemViewModel_)) {
      bind(object);
      return;
    }
    AppbarItemViewModel_ that = (AppbarItemViewModel_) previousModel;
    super.bind(object);
    // onClick is reapplied only when it switches between null and non-null, so a view whose
    // callback is swapped for another non-null one keeps the earlier callback.
    if ((onClick == null) != (that.onClick == null)) {
      object.setOnClick(onClick);
    }
    // Example: the previous item is A and the new item is B, with A.equals(B) false, so setItem(B)
    // runs; equal items skip the call.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      object.setItem(item);
    }
  }

  @NotNull
  public AppbarItemUiEntity item() {
    return item;
  }

  @Override
  public AppbarItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarItemViewModel_, AppbarItemView> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarItemViewModel_, AppbarItemView> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppbarItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppbarItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppbarItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppbarItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppbarItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Zero leaves the choice of view type to Epoxy, which then assigns one per model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always takes the whole row, so with a 4-span grid this returns 4, unless a callback set
   * through spanSizeOverride decides instead.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
