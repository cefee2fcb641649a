/*
 * Describes one full-width skeleton placeholder row for an Epoxy list. It holds the image
 * resource, scale type, tint, height and horizontal padding to apply to a WrapSkeletonView, which
 * is built in code with wrap-content size. Setters call onMutation before they store a value, so
 * Epoxy can reject edits made after the model was added. equals and hashCode cover these values
 * but only whether each listener is present; Epoxy relies on them for diffing and for checking
 * that the model did not change between addTo, bind and post-bind. On a rebind, bind with a
 * previous model pushes only the values that differ, and unbind stops the view's loading after the
 * unbind listener runs.
 */
package com.zalsavel.uicomponent.loading;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Dimension;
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
 * A {@link EpoxyModel} subclass for {@link WrapSkeletonView}.
 * <p>
 * This class is generated.
 */
public class WrapSkeletonViewModel_ extends EpoxyModel<WrapSkeletonView>
    implements GeneratedModel<WrapSkeletonView>, WrapSkeletonViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only as null or non-null, so replacing one listener
   * with another does not make the model differ for diffing.
   */
  private OnModelBoundListener<WrapSkeletonViewModel_, WrapSkeletonView> onBindListener;

  private OnModelUnboundListener<WrapSkeletonViewModel_, WrapSkeletonView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<WrapSkeletonViewModel_, WrapSkeletonView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<WrapSkeletonViewModel_, WrapSkeletonView> onVisibilityChangedListener;

  /**
   * Only bit 2 is read or written: it marks that imageTint(...) was called, so an explicit null
   * tint can be told apart from no tint at all; reset clears it.
   */
  private final BitSet setFields = new BitSet(5);

  private int imageResource;

  /**
   * Null unless set, and passed to the view as is on every full bind.
   */
  @Nullable
  private ImageView.ScaleType scaleType;

  /**
   * Meaningful only together with bit 2 of setFields; when that bit is clear, bind calls the
   * no-argument setImageTint instead of passing this value.
   */
  @Nullable
  private Integer imageTint;

  /**
   * Null unless set, and handed to setHeight unchanged, null included.
   */
  @Dimension
  @Nullable
  private Integer height;

  @Dimension
  private int horizontalPadding;

  /**
   * Starts from 0 and null, the same values that reset() restores.
   */
  public WrapSkeletonViewModel_() {
    imageResource = 0;
    scaleType = null;
    imageTint = null;
    height = null;
    horizontalPadding = 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation records the model's state so later
    // changes can be detected by the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WrapSkeletonViewModel_)) {
      return false;
    }
    // Base-class state is compared first; the fields kept here are compared only if it matches.
    if (!super.equals(o)) {
      return false;
    }
    WrapSkeletonViewModel_ that = (WrapSkeletonViewModel_) o;
    if ((onBindListener==null) != (that.onBindListener==null)) {
      return false;
    }
    if ((onUnbindListener==null) != (that.onUnbindListener==null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener==null) != (that.onVisibilityStateChangedListener==null)) {
      return false;
    }
    if ((onVisibilityChangedListener==null) != (that.onVisibilityChangedListener==null)) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and a null and a non-null are not.
    if (scaleType != null ? !scaleType.equals(that.scaleType) : that.scaleType != null) {
      return false;
    }
    if (imageTint != null ? !imageTint.equals(that.imageTint) : that.imageTint != null) {
      return false;
    }
    if (height != null ? !height.equals(that.height) : that.height != null) {
      return false;
    }
    if (horizontalPadding != that.horizontalPadding) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(WrapSkeletonView object) {
    super.bind(object);
    object.setScaleType(scaleType);
    object.setImageResource(imageResource);
    object.setHorizontalPadding(horizontalPadding);
    // Example: after imageTint(null), bit 2 is set, so setImageTint(null) runs; on a model where
    // imageTint was never called, setImageTint() runs instead.
    if (setFields.get(2)) {
      object.setImageTint(imageTint);
    } else {
      object.setImageTint();
    }
    object.setHeight(height);
  }

  @Override
  public void bind(WrapSkeletonView object, EpoxyModel previousModel) {
    // A previous model of another class has nothing to diff against, so every value is applied
    // through the full bind.
    if (!(previousModel instanceof WrapSkeletonViewModel_)) {
      bind(object);
      return;
    }
    WrapSkeletonViewModel_ that = (WrapSkeletonViewModel_) previousModel;
    super.bind(object);
    // Each setter below runs only when its value differs from the previous model's, which avoids
    // redundant work on a recycled view that already shows that model.
    if (scaleType != null ? !scaleType.equals(that.scaleType) : that.scaleType != null) {
      object.setScaleType(scaleType);
    }
    if (imageResource != that.imageResource) {
      object.setImageResource(imageResource);
    }
    if (horizontalPadding != that.horizontalPadding) {
      object.setHorizontalPadding(horizontalPadding);
    }
    // The tint has four cases. If both models set it and the values differ, the new tint is
    // applied. If only this model set it, the new tint is applied even when both values are null.
    // If only the previous model set it, setImageTint() clears it. If neither set it, nothing
    // happens.
    if (setFields.get(2)) {
      if (that.setFields.get(2)) {
        if (imageTint != null ? !imageTint.equals(that.imageTint) : that.imageTint != null) {
          object.setImageTint(imageTint);
        }
      } else {
        object.setImageTint(imageTint);
      }
    } else {
      if (that.setFields.get(2)) {
        object.setImageTint();
      }
    }
    // Compared null-safely, so a change from 48 to null still calls setHeight(null).
    if (height != null ? !height.equals(that.height) : that.height != null) {
      object.setHeight(height);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill a full line in a grid, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, combined with a factor of 31; each listener adds 1 when set
    // and 0 otherwise, mirroring the nullity checks in equals.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + imageResource;
    result = 31 * result + (scaleType != null ? scaleType.hashCode() : 0);
    result = 31 * result + (imageTint != null ? imageTint.hashCode() : 0);
    result = 31 * result + (height != null ? height.hashCode() : 0);
    result = 31 * result + horizontalPadding;
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base-class text is appended after the closing brace.
    return "WrapSkeletonViewModel_{"
        + "imageResource_Int=" + imageResource
        + ", scaleType_ScaleType=" + scaleType
        + ", imageTint_Integer=" + imageTint
        + ", height_Integer=" + height
        + ", horizontalPadding_Int=" + horizontalPadding
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(WrapSkeletonView object) {
    // The unbind listener sees the view before stopLoading runs on it.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.stopLoading();
  }

  @Override
  protected int getViewType() {
    // No layout resource backs this model, so it reports 0; layout() and getDefaultLayout() throw
    // instead.
    return 0;
  }

  @Override
  public WrapSkeletonView buildView(ViewGroup parent) {
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
    WrapSkeletonView v = new WrapSkeletonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return v;
  }

  @Override
  public WrapSkeletonViewModel_ imageResource(int imageResource) {
    // onMutation comes before the assignment, so a change made after the model was added is
    // reported before any field is altered.
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public int imageResource() {
    return imageResource;
  }

  @Override
  public WrapSkeletonViewModel_ scaleType(@Nullable ImageView.ScaleType scaleType) {
    onMutation();
    this.scaleType = scaleType;
    return this;
  }

  @Nullable
  public ImageView.ScaleType scaleType() {
    return scaleType;
  }

  @Override
  public WrapSkeletonViewModel_ imageTint(@Nullable Integer imageTint) {
    // The bit is marked even for a null tint, recording that a tint was chosen.
    setFields.set(2);
    onMutation();
    this.imageTint = imageTint;
    return this;
  }

  @Nullable
  public Integer imageTint() {
    return imageTint;
  }

  @Override
  public WrapSkeletonViewModel_ height(@Dimension @Nullable Integer height) {
    onMutation();
    this.height = height;
    return this;
  }

  @Dimension
  @Nullable
  public Integer height() {
    return height;
  }

  @Override
  public WrapSkeletonViewModel_ horizontalPadding(@Dimension int horizontalPadding) {
    onMutation();
    this.horizontalPadding = horizontalPadding;
    return this;
  }

  @Dimension
  public int horizontalPadding() {
    return horizontalPadding;
  }

  /**
   * The id overloads forward to EpoxyModel and return this, narrowing the return type so that
   * chained calls keep this class.
   */
  @Override
  public WrapSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in buildView, so a layout resource has no use here, and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public WrapSkeletonViewModel_ onBind(
      OnModelBoundListener<WrapSkeletonViewModel_, WrapSkeletonView> listener) {
    // Setting a listener counts as a mutation, because whether it is null takes part in equals.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<WrapSkeletonViewModel_, WrapSkeletonView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WrapSkeletonViewModel_, WrapSkeletonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WrapSkeletonViewModel_, WrapSkeletonView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ reset() {
    // Clears the listeners, the tint flag and every value back to the constructor defaults, then
    // resets the base state.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFields.clear();
    imageResource = 0;
    scaleType = null;
    imageTint = null;
    height = null;
    horizontalPadding = 0;
    super.reset();
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ show() {
    // show and hide only forward to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WrapSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, WrapSkeletonView view) {
    // The caller's listener runs before the base-class handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, state);
    }
    super.onVisibilityStateChanged(state, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WrapSkeletonView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WrapSkeletonView object,
      final int position) {
    // Throws with this message if the model's state changed after addTo, as recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WrapSkeletonView object, int position) {
    // The bind listener runs before the check, so a listener that mutates the model is reported as
    // a change made during bind.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
