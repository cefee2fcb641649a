/*
 * Describes an Epoxy list item for a LoadingFieldView created in code, carrying an elevation
 * resource and one of three kinds of background: color int, drawable resource or color resource.
 * The background setters exclude each other: each sets its own bit in setFlags, clears the other
 * two bits and zeroes their values, so bind applies only the last one chosen, and with none chosen
 * it applies backgroundColor, which is 0. No attribute is required, so addTo performs no extra
 * check. The two-argument bind compares against the previous model and touches the view only where
 * a value differs.
 */
package com.zalsavel.uicomponent.decoration;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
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

import java.util.BitSet;

public class LoadingFieldViewModel_ extends EpoxyModel<LoadingFieldView> implements GeneratedModel<LoadingFieldView>, LoadingFieldViewModelBuilder {
  private OnModelBoundListener<LoadingFieldViewModel_, LoadingFieldView> boundListener;

  private OnModelUnboundListener<LoadingFieldViewModel_, LoadingFieldView> unboundListener;

  private OnModelVisibilityStateChangedListener<LoadingFieldViewModel_, LoadingFieldView> visibilityStateListener;

  private OnModelVisibilityChangedListener<LoadingFieldViewModel_, LoadingFieldView> visibilityListener;

  /**
   * Bits 1, 2 and 3 mark whether backgroundColor, backgroundResource or backgroundColorRes was set
   * last; because each setter clears the other two, at most one is set at a time.
   */
  private final BitSet setFlags = new BitSet(4);

  @DimenRes
  private int elevationResource = 0;

  @ColorInt
  private int backgroundColor = 0;

  @DrawableRes
  private int backgroundResource = 0;

  @ColorRes
  private int backgroundColorRes = 0;


  @Override
  public void addTo(EpoxyController controller) {
    // No attribute is required, so adding needs no flag check, unlike a model with mandatory
    // fields.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof LoadingFieldViewModel_)) return false;
    if(!super.equals(o)) return false;
    LoadingFieldViewModel_ that = (LoadingFieldViewModel_) o;
    if((boundListener == null) != (that.boundListener == null)) return false;
    if((unboundListener == null) != (that.unboundListener == null)) return false;
    if((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // setFlags is not compared, so a model with backgroundColor(0) equals one with no background
    // set; both bind to setBackgroundColor(0).
    if(elevationResource != that.elevationResource) return false;
    if(backgroundColor != that.backgroundColor) return false;
    if(backgroundResource != that.backgroundResource) return false;
    if(backgroundColorRes != that.backgroundColorRes) return false;
    return true;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The int fields are folded in directly, matching the field-by-field comparison in equals.
    result = 31 * result + elevationResource;
    result = 31 * result + backgroundColor;
    result = 31 * result + backgroundResource;
    result = 31 * result + backgroundColorRes;
    return result;
  }

  @Override
  public String toString() {
    return "LoadingFieldViewModel_{" +
        "elevationResource_Int=" + elevationResource +
        ", backgroundColor_Int=" + backgroundColor +
        ", backgroundResource_Int=" + backgroundResource +
        ", backgroundColorRes_Int=" + backgroundColorRes +
        "}" + super.toString();
  }

  @Override
  public LoadingFieldView buildView(ViewGroup parent) {
    LoadingFieldView v = new LoadingFieldView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LoadingFieldViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ onBind(OnModelBoundListener<LoadingFieldViewModel_, LoadingFieldView> listener)
  {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LoadingFieldViewModel_ onUnbind(OnModelUnboundListener<LoadingFieldViewModel_, LoadingFieldView> listener)
  {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LoadingFieldViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoadingFieldViewModel_, LoadingFieldView> listener)
  {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public LoadingFieldViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingFieldViewModel_, LoadingFieldView> listener)
  {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public LoadingFieldViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    elevationResource = 0;
    backgroundColor = 0;
    backgroundResource = 0;
    backgroundColorRes = 0;
    super.reset();
    return this;
  }


  @Override
  public LoadingFieldViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource;
  }

  @Override
  public LoadingFieldViewModel_ backgroundColor(@ColorInt int backgroundColor) {
    // Example: after backgroundResource(r), calling backgroundColor(c) clears bit 2 and zeroes
    // backgroundResource, so bind calls only setBackgroundColor(c).
    setFlags.set(1);
    setFlags.clear(2);
    backgroundResource = 0;
    setFlags.clear(3);
    backgroundColorRes = 0;
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  @ColorInt
  public int backgroundColorInt() {
    return backgroundColor;
  }

  @Override
  public LoadingFieldViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
    // Same exclusion as backgroundColor: sets bit 2, then clears bits 1 and 3 and zeroes their
    // values.
    setFlags.set(2);
    setFlags.clear(1);
    backgroundColor = 0;
    setFlags.clear(3);
    backgroundColorRes = 0;
    onMutation();
    this.backgroundResource = backgroundResource;
    return this;
  }

  @DrawableRes
  public int backgroundResourceInt() {
    return backgroundResource;
  }

  @Override
  public LoadingFieldViewModel_ backgroundColorRes(@ColorRes int backgroundColorRes) {
    // Sets bit 3 and discards any color int or drawable resource set earlier.
    setFlags.set(3);
    setFlags.clear(1);
    backgroundColor = 0;
    setFlags.clear(2);
    backgroundResource = 0;
    onMutation();
    this.backgroundColorRes = backgroundColorRes;
    return this;
  }

  @ColorRes
  public int backgroundColorResInt() {
    return backgroundColorRes;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LoadingFieldView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
            + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingFieldView object, int position) {
    if (boundListener != null) {
      // The bound listener runs after bind, and the validation that follows catches a listener
      // that mutates the model.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void unbind(LoadingFieldView object) {
    super.unbind(object);
    // Only the listener is notified; no view property is cleared on unbind.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoadingFieldView object) {
    super.bind(object);
    // The flags pick which single background setter reaches the view; when none is set, the
    // fallback applies backgroundColor, which is 0.
    if (setFlags.get(1)) {
      object.setBackgroundColor(backgroundColor);
    } else if (setFlags.get(2)) {
      object.setBackgroundResource(backgroundResource);
    } else if (setFlags.get(3)) {
      object.setBackgroundColorRes(backgroundColorRes);
    } else {
      object.setBackgroundColor(backgroundColor);
    }
    // Elevation is applied on every full bind, including the default 0.
    object.setElevationResource(elevationResource);
  }

  @Override
  public void bind(LoadingFieldView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so a full bind runs instead.
    if (!(previousModel instanceof LoadingFieldViewModel_)) {
      bind(object);
      return;
    }
    LoadingFieldViewModel_ that = (LoadingFieldViewModel_) previousModel;
    super.bind(object);
    // Within the chosen branch only the matching field is compared, e.g. color 5 after color 5
    // does nothing, while color 5 after color 7 calls setBackgroundColor(5).
    if (setFlags.get(1)) {
      if (backgroundColor != that.backgroundColor) {
        object.setBackgroundColor(backgroundColor);
      }
    } else if (setFlags.get(2)) {
      if (backgroundResource != that.backgroundResource) {
        object.setBackgroundResource(backgroundResource);
      }
    } else if (setFlags.get(3)) {
      if (backgroundColorRes != that.backgroundColorRes) {
        object.setBackgroundColorRes(backgroundColorRes);
      }
    } else if (that.setFlags.get(1) || that.setFlags.get(2) || that.setFlags.get(3)) {
      object.setBackgroundColor(backgroundColor);
    }
    // Elevation is pushed only when its resource id differs from the previous model's.
    if(elevationResource != that.elevationResource) {
      object.setElevationResource(elevationResource);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingFieldView object) {
    // The model's own listener is told before the base class handles the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadingFieldView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingFieldViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public LoadingFieldViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, because the view is created in buildView rather than from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingFieldViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingFieldViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingFieldViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the full row, e.g. 2 of 2 columns in a two-column grid.
    return totalSpanCount;
  }
}
