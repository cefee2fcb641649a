/*
 * Epoxy model that builds a `TapIconView` in code and copies an icon, an optional icon colour
 * attribute, a required title and an optional click action onto it. Each setter calls
 * `onMutation()` and returns this model, so calls can be chained while the model is being built.
 * `addTo` rejects a model whose title was never set, and the tracking bit for that is cleared by
 * `reset()`. `equals` and `hashCode` drive Epoxy's diffing, and `bind(view, previousModel)` uses
 * the same comparisons to update only the view properties that differ.
 */
package com.zalsavel.design.kit.components.tapicon;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TapIconViewModel_ extends EpoxyModel<TapIconView> implements GeneratedModel<TapIconView>, TapIconViewModelBuilder {
  /**
   * Listeners and the click action count in `equals` and `hashCode` only by whether they are null,
   * so swapping one non-null listener for another does not make two models unequal.
   */
  private OnModelBoundListener<TapIconViewModel_, TapIconView> boundListener;
  private OnModelUnboundListener<TapIconViewModel_, TapIconView> unboundListener;
  private OnModelVisibilityStateChangedListener<TapIconViewModel_, TapIconView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TapIconViewModel_, TapIconView> visibilityListener;
  /**
   * Only bit 2 is read or written here, and it marks that one of the title setters has run.
   */
  private final BitSet assignedProps = new BitSet(4);
  /**
   * A value of 0 is the default until `icon()` is called, and `bind` passes it to the view
   * unchanged.
   */
  @DrawableRes
  private int iconRes = 0;

  @AttrRes
  @Nullable
  private Integer iconColor = null;

  /**
   * Holds the title as a plain string, a string resource or a plurals resource, and it is only
   * turned into text against a `Context` at bind time.
   */
  private StringAttributeData titleData = new StringAttributeData();

  @Nullable
  private Function0<Unit> clickAction = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedProps.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TapIconViewModel_)) return false;
    if (!super.equals(o)) return false;
    TapIconViewModel_ that = (TapIconViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (iconRes != that.iconRes) return false;
    // The colour is compared by value because it is a boxed `Integer`, and two nulls count as
    // equal.
    if (iconColor != null ? !iconColor.equals(that.iconColor) : that.iconColor != null) return false;
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) return false;
    if ((clickAction == null) != (that.clickAction == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because the view comes from `buildView`.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CharSequence getTitle(Context context) {
    // Resolves resource-based titles with the given context, so the result follows that context's
    // locale and configuration.
    return titleData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The resource id is mixed in directly. For example, a base of 7 with no listeners and
    // `iconRes` 5 gives ((((7·31)·31)·31)·31)·31 + 5.
    result = 31 * result + iconRes;
    result = 31 * result + (iconColor != null ? iconColor.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click action are left out, and the title prints through
    // `StringAttributeData`'s own `toString`.
    return "TapIconViewModel_{"
        + "icon_Int=" + iconRes
        + ", iconColorAttr_Integer=" + iconColor
        + ", title_StringAttributeData=" + titleData
        + "}"
        + super.toString();
  }

  @Override
  public TapIconView buildView(ViewGroup parent) {
    TapIconView v = new TapIconView(parent.getContext());
    // The view always fills the parent's width and wraps its content's height, which matches
    // `getSpanSize` returning the full span count.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TapIconViewModel_ clickListener(@Nullable Function0<Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  @Override
  public void handlePostBind(TapIconView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during bind is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TapIconView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TapIconViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TapIconViewModel_ icon(@DrawableRes int icon) {
    onMutation();
    this.iconRes = icon;
    return this;
  }

  @Override
  public TapIconViewModel_ iconColorAttr(@AttrRes @Nullable Integer iconColor) {
    onMutation();
    this.iconColor = iconColor;
    return this;
  }

  @Override
  public TapIconViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TapIconViewModel_ onBind(OnModelBoundListener<TapIconViewModel_, TapIconView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TapIconViewModel_ onUnbind(
      OnModelUnboundListener<TapIconViewModel_, TapIconView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Restores every field to its declared default and clears `assignedProps`, so a reused model
   * needs a title again before `addTo` will pass.
   */
  @Override
  public TapIconViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedProps.clear();
    iconRes = 0;
    iconColor = null;
    // A fresh `StringAttributeData` replaces the old one rather than clearing it, which drops any
    // earlier resource or format arguments.
    titleData = new StringAttributeData();
    clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public TapIconViewModel_ titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedProps.set(2);
    titleData.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(TapIconView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the click listener on unbind stops a recycled view from firing this model's action.
    object.setClickListener(null);
  }

  @Override
  public void bind(TapIconView object) {
    super.bind(object);
    // Sets every property on the view, which is the path for a fresh bind or for a previous model
    // of another type.
    object.setIcon(iconRes);
    object.setIconColorAttr(iconColor);
    object.setClickListener(clickAction);
    object.setTitle(titleData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TapIconView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TapIconView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TapIconViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TapIconViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickAction;
  }

  @DrawableRes
  public int icon() {
    return iconRes;
  }

  @AttrRes
  @Nullable
  public Integer iconColorAttr() {
    return iconColor;
  }

  @Override
  public TapIconViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TapIconViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedProps.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public TapIconViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TapIconViewModel_, TapIconView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TapIconViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TapIconViewModel_, TapIconView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(final TapIconView object, EpoxyModel previousModel) {
    // Without a previous `TapIconViewModel_` there is nothing to diff against, so it falls back to
    // a full bind.
    if (!(previousModel instanceof TapIconViewModel_)) {
      bind(object);
      return;
    }
    TapIconViewModel_ that = (TapIconViewModel_) previousModel;
    super.bind(object);
    if (iconRes != that.iconRes) {
      object.setIcon(iconRes);
    }
    if (iconColor != null ? !iconColor.equals(that.iconColor) : that.iconColor != null) {
      object.setIconColorAttr(iconColor);
    }
    // Only a change between null and non-null resets the listener, so replacing one non-null
    // action with another leaves the view holding the earlier one.
    if ((clickAction == null) != (that.clickAction == null)) {
      object.setClickListener(clickAction);
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public TapIconViewModel_ title(@StringRes int title) {
    onMutation();
    assignedProps.set(2);
    titleData.setValue(title);
    return this;
  }

  @Override
  public TapIconViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    assignedProps.set(2);
    titleData.setValue(title, formatArgs);
    return this;
  }

  @Override
  public TapIconViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TapIconViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TapIconViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TapIconViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TapIconViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TapIconViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning `spanCount` makes the item take a whole row, so in a 3-span grid it uses all 3
    // spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, which fits the model having no layout resource.
    return 0;
  }
}
