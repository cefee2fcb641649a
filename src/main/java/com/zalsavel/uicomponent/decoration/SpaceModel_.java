/*
 * Describes a blank Space view as an Epoxy list item whose size comes entirely from the model.
 * Callers set height and width through chained setters, a controller adds the model, and bind
 * pushes both sizes onto a Space that buildView creates in code rather than from a layout
 * resource. Each setter calls onMutation before writing, so the base model can detect edits made
 * after the model was added; handlePreBind and handlePostBind run those checks around binding.
 * equals and hashCode cover the two sizes but only the presence of each listener, and the diffing
 * bind overload uses the same sizes to push only what changed.
 */
package com.zalsavel.uicomponent.decoration;

import android.view.ViewGroup;

import androidx.annotation.Dimension;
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

public class SpaceModel_ extends EpoxyModel<Space> implements GeneratedModel<Space>, SpaceModelBuilder {
  /**
   * Optional lifecycle callbacks: null means none is registered. Each is set only through its
   * matching chained setter and cleared by reset.
   */
  private OnModelBoundListener<SpaceModel_, Space> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceModel_, Space> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceModel_, Space> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceModel_, Space> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Height handed to Space.setHeight on every full bind; it starts at 0, the same value reset
   * restores.
   */
  @Dimension
  private int height_Int = 0;

  /**
   * Width handed to Space.setWidth; it defaults to 0 like the height.
   */
  @Dimension
  private int width_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first. addWithDebugValidation then records the model's state
    // so the later validateStateHasNotChangedSinceAdded calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceModel_)) return false;
    // The base model's own fields are compared first, and only then the fields declared here.
    if (!super.equals(o)) return false;
    SpaceModel_ that = (SpaceModel_) o;
    // Listeners are compared only by whether each is set, not by identity. Swapping one non-null
    // listener for another therefore leaves two models equal.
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
    if (height_Int != that.height_Int) {
      return false;
    }
    if (width_Int != that.width_Int) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return, and any caller that
    // asks for one gets this exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence test in equals so equal models hash alike.
    // For example, with height 8 and width 0, the last two steps give r = 31*r + 8, then r = 31*r
    // + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + height_Int;
    result = 31 * result + width_Int;
    return result;
  }

  @Override
  public String toString() {
    return "SpaceModel_{" +
        "height_Int=" + height_Int +
        ", width_Int=" + width_Int +
        "}" + super.toString();
  }

  @Override
  public Space buildView(ViewGroup parent) {
    // Both layout dimensions are WRAP_CONTENT here. The real sizes arrive later through bind, so a
    // reused Space takes the sizes of whichever model binds it.
    Space space = new Space(parent.getContext());
    space.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return space;
  }

  @Override
  public void handlePostBind(Space object, int position) {
    // The bound listener runs after bind, and the check that follows catches a listener or bind
    // that altered the model mid-bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Space object,
      final int position) {
    // This is the only step before binding: the model must be unchanged since it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public SpaceModel_ height(@Dimension int height) {
    // onMutation runs before the write so the base model can flag an edit made after the model was
    // added.
    onMutation();
    this.height_Int = height;
    return this;
  }

  @Override
  public SpaceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceModel_ layout(@LayoutRes int layoutRes) {
    // This always throws, because the view is created in buildView rather than inflated from a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpaceModel_ onBind(
      OnModelBoundListener<SpaceModel_, Space> listener) {
    onMutation();
    // Replaces any earlier bound listener; passing null removes it.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceModel_ onUnbind(
      OnModelUnboundListener<SpaceModel_, Space> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceModel_ reset() {
    // Returns every field here to its default, 0 for both sizes and null for each listener, then
    // lets the base reset clear its own state so the model can be configured again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.height_Int = 0;
    this.width_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public void unbind(Space object) {
    // The base unbind runs first, then the unbound listener. This is the reverse of binding, where
    // the listener runs last in handlePostBind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceModel_ width(@Dimension int width) {
    onMutation();
    this.width_Int = width;
    return this;
  }

  @Override
  public void bind(Space object) {
    // A full bind always sets both sizes, unlike the diffing overload below, which skips sizes
    // that did not change.
    super.bind(object);
    object.setHeight(height_Int);
    object.setWidth(width_Int);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, Space object) {
    // The listener is told before the base handler runs, and it receives this model along with the
    // view and the visibility figures.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Space object) {
    // Same order as above: the listener first, then the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Dimension
  public int height() {
    // Reads back the stored height; the cast has no effect on an int.
    return (int) height_Int;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Reports the whole span count, e.g. 4 in a 4-span grid, so the item fills a full row.
    return totalSpanCount;
  }

  @Override
  public SpaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Dimension
  public int width() {
    return (int) width_Int;
  }

  @Override
  public void bind(Space object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff, so it falls back to a full
    // bind.
    if (!(previousModel instanceof SpaceModel_)) {
      bind(object);
      return;
    }
    SpaceModel_ that = (SpaceModel_) previousModel;
    super.bind(object);
    // Only sizes that differ from the previous model are pushed. Going from height 8 to 8 and
    // width 0 to 16 calls setWidth(16) alone.
    if (height_Int != that.height_Int) {
      object.setHeight(height_Int);
    }
    if (width_Int != that.width_Int) {
      object.setWidth(width_Int);
    }
  }

  @Override
  public SpaceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceModel_, Space> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceModel_, Space> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }

  @Override
  public SpaceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpaceModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
