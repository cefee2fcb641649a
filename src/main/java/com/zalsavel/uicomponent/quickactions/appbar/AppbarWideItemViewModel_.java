/*
 * Describes one full-width wide-item row for an Epoxy list. The model holds a required
 * AppbarItemUiEntity, an optional click callback taking a String, and optional bind, unbind and
 * visibility listeners, and applies the item and callback to an AppbarWideItemView that it builds
 * in code. Each setter calls onMutation and returns this, and addTo throws unless item was set. A
 * full bind applies both values, a bind against a previous model of this class applies only those
 * that differ, and unbind clears the callback. equals and hashCode weigh the callback and
 * listeners by presence only.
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

public class AppbarWideItemViewModel_ extends EpoxyModel<AppbarWideItemView> implements GeneratedModel<AppbarWideItemView>, AppbarWideItemViewModelBuilder {
  /**
   * Only bit 0 is used here: item sets it, reset clears it and addTo reads it.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<AppbarWideItemViewModel_, AppbarWideItemView> onBindListener;

  private OnModelUnboundListener<AppbarWideItemViewModel_, AppbarWideItemView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<AppbarWideItemViewModel_, AppbarWideItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AppbarWideItemViewModel_, AppbarWideItemView> onVisibilityChangedListener;

  /**
   * Null until item is called and again after reset.
   */
  @NotNull
  private AppbarItemUiEntity uiEntity;

  @Nullable
  private Function1<? super String, Unit> onClickAction = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's hash at add time for the checks made in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
    // Registration has already happened, so the exception surfaces during the controller's build
    // when item is missing.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppbarWideItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    AppbarWideItemViewModel_ that = (AppbarWideItemViewModel_) o;
    // Listeners and the callback count only by being null or not; uiEntity alone is compared by
    // value, so swapping one non-null callback for another leaves two models equal.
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
    if (uiEntity != null ? !uiEntity.equals(that.uiEntity) : that.uiEntity != null) {
      return false;
    }
    if ((onClickAction == null) != (that.onClickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists, because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Follows equals: each present listener or callback adds 1, and uiEntity adds its hash. With
    // super.hashCode() of 2, no listeners, an entity hash of 7 and a callback set, the steps give
    // 62, 1922, 59582, 1847042, then 31*1847042+7=57258309, then 31*57258309+1=1775007580.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiEntity != null ? uiEntity.hashCode() : 0);
    result = 31 * result + (onClickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppbarWideItemViewModel_{"
        + "item_AppbarItemUiEntity=" + uiEntity
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, for example 3 of 3, regardless of position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 in place of a layout id, since getDefaultLayout throws for this model.
    return 0;
  }

  @Override
  public AppbarWideItemView buildView(ViewGroup parent) {
    AppbarWideItemView v = new AppbarWideItemView(parent.getContext());
    // The item wraps its content in width and fills the parent in height.
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(AppbarWideItemView object, int position) {
    // The hash check runs after the caller's bind listener, so a listener that edits this model
    // triggers the during-bind error.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppbarWideItemView object,
      final int position) {
    // Detects edits made between addTo and binding against the hash stored by addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppbarWideItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ item(@NotNull final AppbarItemUiEntity item) {
    // Rejects null explicitly, since the annotation does not stop Java callers from passing it.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // Satisfies the required-attribute check in addTo.
    setFlags.set(0);
    // onMutation runs before the field is stored, so a change to an already added model fails
    // without being applied.
    onMutation();
    this.uiEntity = item;
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppbarWideItemViewModel_ onBind(
      OnModelBoundListener<AppbarWideItemViewModel_, AppbarWideItemView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ onClick(@Nullable Function1<? super String, Unit> onClickAction) {
    onMutation();
    this.onClickAction = onClickAction;
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ onUnbind(
      OnModelUnboundListener<AppbarWideItemViewModel_, AppbarWideItemView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ reset() {
    // Clears all attributes and the set flag, so item must be given again before the next addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    uiEntity = null;
    onClickAction = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AppbarWideItemView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // A recycled view may serve another model later, so this model's callback is removed from it.
    object.setOnClick(null);
  }

  @Override
  public void bind(AppbarWideItemView object) {
    super.bind(object);
    // The callback is applied before the item, and the diff bind below keeps the same order.
    object.setOnClick(onClickAction);
    object.setItem(uiEntity);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppbarWideItemView object) {
    if (onVisibilityChangedListener != null) {
      // The caller's listener is notified before the base handling runs.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppbarWideItemView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppbarWideItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return onClickAction;
  }

  @Override
  public AppbarWideItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(AppbarWideItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is bound.
    if (!(previousModel instanceof AppbarWideItemViewModel_)) {
      bind(object);
      return;
    }
    AppbarWideItemViewModel_ that = (AppbarWideItemViewModel_) previousModel;
    super.bind(object);
    // The callback is applied again only when it switches between null and non-null; a new
    // non-null callback in place of another leaves the view's current one.
    if ((onClickAction == null) != (that.onClickAction == null)) {
      object.setOnClick(onClickAction);
    }
    // The item is applied again only when it differs by equals from the previous model's item.
    if (uiEntity != null ? !uiEntity.equals(that.uiEntity) : that.uiEntity != null) {
      object.setItem(uiEntity);
    }
  }

  @NotNull
  public AppbarItemUiEntity item() {
    return uiEntity;
  }

  @Override
  public AppbarWideItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarWideItemViewModel_, AppbarWideItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarWideItemViewModel_, AppbarWideItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ id(long id) {
    // Each id overload hands the key to EpoxyModel and returns this class's type, so chaining
    // still reaches item and onClick.
    super.id(id);
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AppbarWideItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
