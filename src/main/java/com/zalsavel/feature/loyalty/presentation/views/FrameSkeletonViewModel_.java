/*
 * Defines a list model that builds a FrameSkeletonView in code and copies its five stored
 * properties onto that view when it is bound. Three nullable properties (minimum height, image
 * tint and background color attribute) are tracked in a BitSet. This lets bind tell "explicitly
 * set to null" apart from "never set" and call the view's no-argument setter in the second case,
 * while the image resource and image offset are always passed through. The two-argument bind diffs
 * against the previously bound model and calls only the setters whose values changed. Every setter
 * calls onMutation before storing its value, and equals/hashCode cover the property values plus
 * whether each listener is present.
 */
package com.zalsavel.feature.loyalty.presentation.views;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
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

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface by returning this from every setter so calls can be chained,
 * and extends the base model with the concrete view type so bind and unbind receive a
 * FrameSkeletonView.
 */
public class FrameSkeletonViewModel_ extends EpoxyModel<FrameSkeletonView> implements GeneratedModel<FrameSkeletonView>, FrameSkeletonViewModelBuilder {
  /**
   * Optional lifecycle callbacks; each is invoked only when non-null, and equals and hashCode look
   * only at whether it is set, not at which instance it is.
   */
  private OnModelBoundListener<FrameSkeletonViewModel_, FrameSkeletonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FrameSkeletonViewModel_, FrameSkeletonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FrameSkeletonViewModel_, FrameSkeletonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FrameSkeletonViewModel_, FrameSkeletonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which nullable properties were set through their setters: bit 1 for imageTint, bit 2
   * for minHeightDp, bit 4 for backgroundColorAttr. Bits 0 and 3 are never set here, and reset
   * clears all bits.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Untracked: it defaults to 0 and is passed to setImageResource on every full bind, whether or
   * not imageResource was ever called.
   */
  @DrawableRes
  private int imageResource_DrawableRes_Int = 0;

  @AttrRes
  @Nullable
  private Integer imageTint_AttrRes_Integer = null;

  @Dimension
  @Nullable
  private Integer minHeightDp_Dimension_Integer = null;

  /**
   * Untracked, so null is passed straight to setImageOffsetDp instead of selecting a default
   * setter.
   */
  @Nullable
  private FrameSkeletonView.ImageOffsetDp imageOffsetDp_ImageOffsetDp = null;

  @AttrRes
  @Nullable
  private Integer backgroundColorAttr_AttrRes_Integer = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model to the controller, this runs the base class's extra
    // validation on that same add.
    addWithDebugValidation(controller);
  }

  @Override
  public FrameSkeletonView buildView(ViewGroup parent) {
    // The view is constructed in code rather than inflated, which is why getDefaultLayout and
    // layout throw.
    FrameSkeletonView v = new FrameSkeletonView(parent.getContext());
    // The view fills the parent's width and takes its content height, with margin-capable params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(FrameSkeletonView object) {
    super.bind(object);
    // Example: a model built with minHeightDp(null) has bit 2 set, so setMinHeightDp(null) is
    // called. A model that never called minHeightDp has bit 2 clear and gets the no-argument
    // setMinHeightDp() default instead.
    if (assignedAttributes.get(2)) {
      object.setMinHeightDp(minHeightDp_Dimension_Integer);
    } else  {
      object.setMinHeightDp();
    }
    object.setImageResource(imageResource_DrawableRes_Int);
    if (assignedAttributes.get(1)) {
      object.setImageTint(imageTint_AttrRes_Integer);
    } else  {
      object.setImageTint();
    }
    object.setImageOffsetDp(imageOffsetDp_ImageOffsetDp);
    if (assignedAttributes.get(4)) {
      object.setBackgroundColorAttr(backgroundColorAttr_AttrRes_Integer);
    } else  {
      object.setBackgroundColorAttr();
    }
  }

  @Override
  public void bind(FrameSkeletonView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so a full bind is done instead of
    // a diff.
    if (!(previousModel instanceof FrameSkeletonViewModel_)) {
      bind(object);
      return;
    }
    FrameSkeletonViewModel_ that = (FrameSkeletonViewModel_) previousModel;
    // Only the base bind runs here; the property setters below are called selectively.
    super.bind(object);
    // Each tracked property has four cases. If both models assigned it, it is applied only when
    // the null-safe comparison differs. If only this model assigned it, it is applied
    // unconditionally. If only the previous model assigned it, the no-argument setter restores the
    // default. If neither did, the view already holds the default and nothing is called.
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (!(minHeightDp_Dimension_Integer != null ? minHeightDp_Dimension_Integer.equals(that.minHeightDp_Dimension_Integer) : that.minHeightDp_Dimension_Integer == null)) {
          object.setMinHeightDp(minHeightDp_Dimension_Integer);
        }
      } else  {
        object.setMinHeightDp(minHeightDp_Dimension_Integer);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMinHeightDp();
    }
    // Untracked properties are compared directly and applied only when they changed, e.g. 5 then 5
    // makes no call.
    if (imageResource_DrawableRes_Int != that.imageResource_DrawableRes_Int) {
      object.setImageResource(imageResource_DrawableRes_Int);
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (!(imageTint_AttrRes_Integer != null ? imageTint_AttrRes_Integer.equals(that.imageTint_AttrRes_Integer) : that.imageTint_AttrRes_Integer == null)) {
          object.setImageTint(imageTint_AttrRes_Integer);
        }
      } else  {
        object.setImageTint(imageTint_AttrRes_Integer);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setImageTint();
    }
    if (!(imageOffsetDp_ImageOffsetDp != null ? imageOffsetDp_ImageOffsetDp.equals(that.imageOffsetDp_ImageOffsetDp) : that.imageOffsetDp_ImageOffsetDp == null)) {
      object.setImageOffsetDp(imageOffsetDp_ImageOffsetDp);
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (!(backgroundColorAttr_AttrRes_Integer != null ? backgroundColorAttr_AttrRes_Integer.equals(that.backgroundColorAttr_AttrRes_Integer) : that.backgroundColorAttr_AttrRes_Integer == null)) {
          object.setBackgroundColorAttr(backgroundColorAttr_AttrRes_Integer);
        }
      } else  {
        object.setBackgroundColorAttr(backgroundColorAttr_AttrRes_Integer);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setBackgroundColorAttr();
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FrameSkeletonView object, int position) {
    // Checks that the model's state has not changed since it was added to the controller, using
    // the given message on failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FrameSkeletonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that mutates the model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FrameSkeletonViewModel_ reset() {
    // Returns every field to its declared default and clears the assignment bits, so a later bind
    // applies the view defaults for the three tracked properties.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    imageResource_DrawableRes_Int = 0;
    imageTint_AttrRes_Integer = null;
    minHeightDp_Dimension_Integer = null;
    imageOffsetDp_ImageOffsetDp = null;
    backgroundColorAttr_AttrRes_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(FrameSkeletonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbound listener runs first and still sees the view before its loading is stopped.
    object.stopLoading();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FrameSkeletonViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FrameSkeletonViewModel_ onBind(
      OnModelBoundListener<FrameSkeletonViewModel_, FrameSkeletonView> listener) {
    // onMutation runs before the field is written, as in every setter here, so a change it rejects
    // leaves the stored value untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<FrameSkeletonViewModel_, FrameSkeletonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FrameSkeletonViewModel_, FrameSkeletonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FrameSkeletonViewModel_, FrameSkeletonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ imageResource(@DrawableRes int imageResource) {
    onMutation();
    // Not recorded in assignedAttributes, so setting 0 cannot be told apart from never setting it.
    this.imageResource_DrawableRes_Int = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResource() {
    return imageResource_DrawableRes_Int;
  }

  @Override
  public FrameSkeletonViewModel_ imageTint(@AttrRes @Nullable Integer imageTint) {
    // The bit is set even for a null argument, so imageTint(null) makes bind pass null rather than
    // call the no-argument default.
    assignedAttributes.set(1);
    onMutation();
    this.imageTint_AttrRes_Integer = imageTint;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer imageTint() {
    return imageTint_AttrRes_Integer;
  }

  @Override
  public FrameSkeletonViewModel_ minHeightDp(@Dimension @Nullable Integer minHeightDp) {
    // The bit is set here as well, so minHeightDp(null) counts as assigned.
    assignedAttributes.set(2);
    onMutation();
    this.minHeightDp_Dimension_Integer = minHeightDp;
    return this;
  }

  @Dimension
  @Nullable
  public Integer minHeightDp() {
    return minHeightDp_Dimension_Integer;
  }

  @Override
  public FrameSkeletonViewModel_ imageOffsetDp(
      @Nullable FrameSkeletonView.ImageOffsetDp imageOffsetDp) {
    // No bit is set, in the same way as imageResource.
    onMutation();
    this.imageOffsetDp_ImageOffsetDp = imageOffsetDp;
    return this;
  }

  @Nullable
  public FrameSkeletonView.ImageOffsetDp imageOffsetDp() {
    return imageOffsetDp_ImageOffsetDp;
  }

  @Override
  public FrameSkeletonViewModel_ backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr) {
    // Bit 4 marks the background attribute as assigned, including a null value.
    assignedAttributes.set(4);
    onMutation();
    this.backgroundColorAttr_AttrRes_Integer = backgroundColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer backgroundColorAttr() {
    return backgroundColorAttr_AttrRes_Integer;
  }

  @Override
  public FrameSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FrameSkeletonViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: the total span count is returned regardless of position or item
    // count, e.g. 3 spans gives 3.
    final int _res = totalSpanCount;
    return _res;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FrameSkeletonView object) {
    // The model's own listener is notified before the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FrameSkeletonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    // The printed labels drop the annotation part of each field name, e.g. imageTint_Integer for
    // imageTint_AttrRes_Integer.
    return "FrameSkeletonViewModel_{"
        + "imageResource_Int=" + imageResource_DrawableRes_Int
        + ", imageTint_Integer=" + imageTint_AttrRes_Integer
        + ", minHeightDp_Integer=" + minHeightDp_Dimension_Integer
        + ", imageOffsetDp_ImageOffsetDp=" + imageOffsetDp_ImageOffsetDp
        + ", backgroundColorAttr_Integer=" + backgroundColorAttr_AttrRes_Integer
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FrameSkeletonViewModel_)) {
      return false;
    }
    // The base class's own state must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    FrameSkeletonViewModel_ that = (FrameSkeletonViewModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null bound
    // listeners can still be equal.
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
    // Property values are compared with the same null-safe equality that the diffing bind uses.
    if (imageResource_DrawableRes_Int != that.imageResource_DrawableRes_Int) {
      return false;
    }
    if (imageTint_AttrRes_Integer != null ? !imageTint_AttrRes_Integer.equals(that.imageTint_AttrRes_Integer) : that.imageTint_AttrRes_Integer != null) {
      return false;
    }
    if (minHeightDp_Dimension_Integer != null ? !minHeightDp_Dimension_Integer.equals(that.minHeightDp_Dimension_Integer) : that.minHeightDp_Dimension_Integer != null) {
      return false;
    }
    if (imageOffsetDp_ImageOffsetDp != null ? !imageOffsetDp_ImageOffsetDp.equals(that.imageOffsetDp_ImageOffsetDp) : that.imageOffsetDp_ImageOffsetDp != null) {
      return false;
    }
    if (backgroundColorAttr_AttrRes_Integer != null ? !backgroundColorAttr_AttrRes_Integer.equals(that.backgroundColorAttr_AttrRes_Integer) : that.backgroundColorAttr_AttrRes_Integer != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals in the same order, with each listener adding 1 or 0 for
    // presence.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + imageResource_DrawableRes_Int;
    result = 31 * result + (imageTint_AttrRes_Integer != null ? imageTint_AttrRes_Integer.hashCode() : 0);
    result = 31 * result + (minHeightDp_Dimension_Integer != null ? minHeightDp_Dimension_Integer.hashCode() : 0);
    result = 31 * result + (imageOffsetDp_ImageOffsetDp != null ? imageOffsetDp_ImageOffsetDp.hashCode() : 0);
    result = 31 * result + (backgroundColorAttr_AttrRes_Integer != null ? backgroundColorAttr_AttrRes_Integer.hashCode() : 0);
    return result;
  }
}
