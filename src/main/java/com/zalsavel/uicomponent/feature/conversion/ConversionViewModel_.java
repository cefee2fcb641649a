/*
 * Describes one ConversionView row in an Epoxy list. The model holds a required
 * ConversionViewState, an optional ConversionViewListener, a color attribute id and an elevation
 * resource id, plus optional lifecycle callbacks, and copies the four view inputs into a
 * ConversionView built in code. A caller chains the setters, then adds the model to an
 * EpoxyController, where addTo insists that state was set. On a rebind from a previous model of
 * this class, only inputs that differ are pushed. equals and hashCode cover the inputs, with
 * listeners reduced to whether they are present, and reset empties every field for reuse.
 */
package com.zalsavel.uicomponent.feature.conversion;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConversionViewModel_ extends EpoxyModel<ConversionView> implements GeneratedModel<ConversionView>, ConversionViewModelBuilder {
  private OnModelBoundListener<ConversionViewModel_, ConversionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ConversionViewModel_, ConversionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ConversionViewModel_, ConversionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ConversionViewModel_, ConversionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that state(...) was called; addTo requires it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(4);

  @NotNull
  private ConversionViewState state;

  /**
   * Both ids start at 0 and are passed to the view as given on every full bind; reset sets them
   * back to 0.
   */
  @DimenRes
  private int elevationResource_Int = 0;

  @AttrRes
  private int colorAttr_Int = 0;

  /**
   * Passed to the view on bind and taken off it again in unbind; equals, hashCode and the rebind
   * diff compare it by presence only.
   */
  @Nullable
  private ConversionViewListener listener_ConversionViewListener = null;

  @NotNull
  public ConversionViewState state() {
    return state;
  }

  @Override
  public ConversionViewModel_ state(@NotNull ConversionViewState state) {
    // Null is rejected before any field changes, so the flag and the old state stay as they were.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    // onMutation lets the EpoxyModel base class refuse the change when the model is already in a
    // controller, and every setter here calls it before writing.
    onMutation();
    this.state = state;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource_Int;
  }

  @AttrRes
  public int colorAttr() {
    return colorAttr_Int;
  }

  @Nullable
  public ConversionViewListener listener() {
    return listener_ConversionViewListener;
  }

  @Override
  public ConversionViewModel_ colorAttr(@AttrRes int colorAttr) {
    // Unlike state, this and the other optional setters set no flag, so addTo accepts a model that
    // never called them.
    onMutation();
    this.colorAttr_Int = colorAttr;
    return this;
  }

  @Override
  public ConversionViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource_Int = elevationResource;
    return this;
  }

  @Override
  public ConversionViewModel_ listener(@Nullable ConversionViewListener listener) {
    onMutation();
    this.listener_ConversionViewListener = listener;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The state check comes after the model is registered with the controller, so a model missing
    // its state fails during the controller's model building.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public void bind(ConversionView object) {
    super.bind(object);
    // A full bind pushes all four inputs, the listener included even when null, so a reused view
    // keeps none of these four from its previous model.
    object.setElevationResource(elevationResource_Int);
    object.setState(state);
    object.setColorAttr(colorAttr_Int);
    object.setListener(listener_ConversionViewListener);
  }

  @Override
  public void bind(ConversionView object, EpoxyModel previousModel) {
    // Only a previous model of this class can be diffed against; any other previous model gets the
    // full bind.
    if (!(previousModel instanceof ConversionViewModel_)) {
      bind(object);
      return;
    }
    ConversionViewModel_ that = (ConversionViewModel_) previousModel;
    super.bind(object);
    // Each input is pushed only when it differs from the previous model's. For example, moving
    // from colorAttr 0 to a non-zero attribute calls setColorAttr, while an unchanged state skips
    // setState.
    if (elevationResource_Int != that.elevationResource_Int) {
      object.setElevationResource(elevationResource_Int);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if (colorAttr_Int != that.colorAttr_Int) {
      object.setColorAttr(colorAttr_Int);
    }
    // Listeners are compared by presence only, matching equals: setListener is called here only
    // when one model has a listener and the other has none.
    if ((listener_ConversionViewListener == null) != (that.listener_ConversionViewListener == null)) {
      object.setListener(listener_ConversionViewListener);
    }
  }

  @Override
  public ConversionView buildView(ViewGroup parent) {
    ConversionView v = new ConversionView(parent.getContext());
    // Full width of the parent, height wrapped to content; margin-capable params so margins can be
    // applied to the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConversionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConversionViewModel_ that = (ConversionViewModel_) o;
    // As with the listener input, the four callbacks count as equal when both are set or both are
    // null.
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
    // The ids are compared as plain ints, so two models holding the same resource id are equal
    // here.
    if (elevationResource_Int != that.elevationResource_Int) {
      return false;
    }
    if (colorAttr_Int != that.colorAttr_Int) {
      return false;
    }
    if ((listener_ConversionViewListener == null) != (that.listener_ConversionViewListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    // Ints are folded in directly. With a base hash of 0, all callbacks null, a state hashing to
    // 0, elevation 0 and colorAttr 5, the colorAttr step gives 5 and the listener step gives 31 ×
    // 5 + 0 = 155.
    result = 31 * result + elevationResource_Int;
    result = 31 * result + colorAttr_Int;
    result = 31 * result + (listener_ConversionViewListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversionViewModel_{" +
        "state_ConversionViewState=" + state +
        ", elevationResource_Int=" + elevationResource_Int +
        ", colorAttr_Int=" + colorAttr_Int +
        ", listener_ConversionViewListener=" + listener_ConversionViewListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(ConversionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener after the caller's unbind callback means a recycled view no longer
    // holds this model's listener.
    object.setListener(null);
  }

  @Override
  public ConversionViewModel_ onBind(
      OnModelBoundListener<ConversionViewModel_, ConversionView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConversionViewModel_ onUnbind(
      OnModelUnboundListener<ConversionViewModel_, ConversionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConversionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversionViewModel_, ConversionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConversionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversionViewModel_, ConversionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConversionView view) {
    // The caller's callback sees each visibility change before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConversionView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ConversionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConversionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConversionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConversionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConversionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConversionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes only from buildView, so asking for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column: with 4 columns this returns 4, unless a spanSizeOverride callback
    // supplies another size.
    return totalSpanCount;
  }

  @Override
  public ConversionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ConversionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConversionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConversionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConversionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ConversionViewModel_ reset() {
    // Callbacks, flags and all inputs go back to their starting values, so the object needs a new
    // state before it can be added again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    state = null;
    elevationResource_Int = 0;
    colorAttr_Int = 0;
    listener_ConversionViewListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConversionView object,
      final int position) {
    // Catches a model changed after addTo before its inputs reach the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConversionView object, int position) {
    // The bound callback runs after the inputs are set, and the check after it fails if the
    // callback or bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
