/*
 * Describes one full-width error row with a reload action for an Epoxy-driven list, and binds it
 * to an ErrorWithReloadItemView. Chained setters store the title, description, refresh click
 * listener, minimum height and colour attributes, and each setter first calls onMutation. The four
 * style setters also set a bit in changedFlags. bind copies the stored values into the view, and
 * each flag picks between the explicit setter and the view's no-argument default; the two-argument
 * bind instead compares against the previous model and updates only what differs. unbind notifies
 * the unbound listener and then clears the view.
 */
package com.zalsavel.feature.loyalty.presentation.views;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

public class ErrorWithReloadItemViewModel_ extends EpoxyModel<ErrorWithReloadItemView> implements GeneratedModel<ErrorWithReloadItemView>, ErrorWithReloadItemViewModelBuilder {
  /**
   * Bits 3 to 6 record whether minHeightDp, titleTextColorAttr, descriptionTextColorAttr and
   * backgroundColorAttr were set explicitly. This is how bind can tell a deliberate 0 or null from
   * "never set": a clear bit makes bind call the view's no-argument default setter.
   */
  private final BitSet changedFlags = new BitSet(7);

  private OnModelBoundListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> boundListener;

  private OnModelUnboundListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> visibilityChangedListener;

  /**
   * Compared with equals in equals and in the diffing bind, so a new listener that is not equal to
   * the old one triggers setOnRefreshClick on rebind.
   */
  @Nullable
  private KeyedClickListener refreshClickListener = null;

  @Nullable
  private String title = null;

  @Nullable
  private String description = null;

  /**
   * Stays 0 until set, but bind decides by flag 3, not by the value.
   */
  private int minHeightDp;

  @AttrRes
  private int titleTextColorAttr;

  @AttrRes
  private int descriptionTextColorAttr;

  /**
   * Null may be stored on purpose: with flag 6 set, null is passed to the view instead of its
   * default.
   */
  @AttrRes
  @Nullable
  private Integer backgroundColorAttr = null;

  /**
   * Calling super.addTo first adds the model to the controller. addWithDebugValidation then lets
   * handlePreBind and handlePostBind detect setter calls made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorWithReloadItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ErrorWithReloadItemViewModel_ that = (ErrorWithReloadItemViewModel_) o;
    // The four lifecycle listeners only count by whether they are null, so swapping one non-null
    // lambda for another keeps the models equal and causes no rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (refreshClickListener != null ? !refreshClickListener.equals(that.refreshClickListener) : that.refreshClickListener != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (minHeightDp != that.minHeightDp) return false;
    if (titleTextColorAttr != that.titleTextColorAttr) return false;
    if (descriptionTextColorAttr != that.descriptionTextColorAttr) return false;
    if (backgroundColorAttr != null ? !backgroundColorAttr.equals(that.backgroundColorAttr) : that.backgroundColorAttr != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each lifecycle listener adds 1 or 0, while the data fields add their own
    // hash codes, so equal models hash equally.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (refreshClickListener != null ? refreshClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + minHeightDp;
    result = 31 * result + titleTextColorAttr;
    result = 31 * result + descriptionTextColorAttr;
    result = 31 * result + (backgroundColorAttr != null ? backgroundColorAttr.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorWithReloadItemViewModel_{" +
        "onRefreshClick_KeyedClickListener=" + refreshClickListener +
        ", title_String=" + title +
        ", description_String=" + description +
        ", minHeightDp_Int=" + minHeightDp +
        ", titleTextColorAttr_Int=" + titleTextColorAttr +
        ", descriptionTextColorAttr_Int=" + descriptionTextColorAttr +
        ", backgroundColorAttr_Integer=" + backgroundColorAttr +
        "}" + super.toString();
  }

  @Override
  public ErrorWithReloadItemView buildView(ViewGroup parent) {
    // The view is built in code. The layout params -1 and -2 are MATCH_PARENT width and
    // WRAP_CONTENT height.
    ErrorWithReloadItemView v = new ErrorWithReloadItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Fails because there is no layout resource; layout(int) refuses one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically."); 
  }

  @Override
  public void bind(ErrorWithReloadItemView object) {
    // Every style value is written on each full bind, as either the explicit value or the default,
    // so a recycled view never keeps a previous model's colours or height. The text and click
    // listener are set last, with null passed through as is.
    super.bind(object);
    if (changedFlags.get(4)) {
      object.setTitleTextColorAttr(titleTextColorAttr);
    } else {
      object.setTitleTextColorAttr();
    }
    if (changedFlags.get(5)) {
      object.setDescriptionTextColorAttr(descriptionTextColorAttr);
    } else {
      object.setDescriptionTextColorAttr();
    }
    if (changedFlags.get(6)) {
      object.backgroundColorAttr(backgroundColorAttr);
    } else {
      object.backgroundColorAttr();
    }
    if (changedFlags.get(3)) {
      object.setMinHeightDp(minHeightDp);
    } else {
      object.setMinHeightDp();
    }
    object.setTitle(title);
    object.setDescription(description);
    object.setOnRefreshClick(refreshClickListener);
  }

  @Override
  public void bind(ErrorWithReloadItemView object, EpoxyModel previousModel) {
    // With no comparable previous model there is nothing to diff against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof ErrorWithReloadItemViewModel_)) {
      bind(object);
      return;
    }
    ErrorWithReloadItemViewModel_ that = (ErrorWithReloadItemViewModel_) previousModel;
    super.bind(object);
    // Diff rule for flagged fields: if this model set the value, apply it only when it differs
    // from the previous field. If only the previous model set it, reset the view to its default.
    // If neither set it, leave the view alone.
    if (changedFlags.get(4)) {
      if (titleTextColorAttr != that.titleTextColorAttr) {
        object.setTitleTextColorAttr(titleTextColorAttr);
      }
    } else if (that.changedFlags.get(4)) {
      object.setTitleTextColorAttr();
    }
    if (changedFlags.get(5)) {
      if (descriptionTextColorAttr != that.descriptionTextColorAttr) {
        object.setDescriptionTextColorAttr(descriptionTextColorAttr);
      }
    } else if (that.changedFlags.get(5)) {
      object.setDescriptionTextColorAttr();
    }
    // The background also checks the previous flag, because null can be an explicit value. For
    // example, the previous model is unset (null) and this one is explicitly null: the fields are
    // equal, yet backgroundColorAttr(null) is still called.
    if (changedFlags.get(6)) {
      if (that.changedFlags.get(6)) {
        if (backgroundColorAttr != null ? !backgroundColorAttr.equals(that.backgroundColorAttr) : that.backgroundColorAttr != null) {
          object.backgroundColorAttr(backgroundColorAttr);
        }
      } else {
        object.backgroundColorAttr(backgroundColorAttr);
      }
    } else if (that.changedFlags.get(6)) {
      object.backgroundColorAttr();
    }
    if (changedFlags.get(3)) {
      if (minHeightDp != that.minHeightDp) {
        object.setMinHeightDp(minHeightDp);
      }
    } else if (that.changedFlags.get(3)) {
      object.setMinHeightDp();
    }
    // Text and listener fields have no flags. They are reapplied only when not equal, and two
    // nulls count as equal, so no call is made.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    if (refreshClickListener != null ? !refreshClickListener.equals(that.refreshClickListener) : that.refreshClickListener != null) {
      object.setOnRefreshClick(refreshClickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ErrorWithReloadItemView object,
      final int position) {
    // Fails with this message if a setter ran after addTo, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ErrorWithReloadItemViewModel_ onBind(
      OnModelBoundListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener) {
    // onMutation runs before the assignment so that a change after the model was added is caught
    // at this call.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(final ErrorWithReloadItemView object, int position) {
    // The bound listener runs after the view is populated. The validation that follows catches a
    // listener that changed the model during binding.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ErrorWithReloadItemViewModel_ onUnbind(
      OnModelUnboundListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void unbind(ErrorWithReloadItemView object) {
    // The unbound listener runs before clear, so it still sees the populated view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public ErrorWithReloadItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ErrorWithReloadItemView view) {
    // The listener is told before super, with the same percentages and pixel sizes.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ErrorWithReloadItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ErrorWithReloadItemView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ErrorWithReloadItemViewModel_ onRefreshClick(@Nullable KeyedClickListener onRefreshClick) {
    onMutation();
    this.refreshClickListener = onRefreshClick;
    return this;
  }

  @Nullable
  public KeyedClickListener onRefreshClick() {
    return refreshClickListener;
  }

  @Override
  public ErrorWithReloadItemViewModel_ title(@Nullable String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String title() {
    return title;
  }

  @Override
  public ErrorWithReloadItemViewModel_ description(@Nullable String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Nullable
  public String description() {
    return description;
  }

  @Override
  public ErrorWithReloadItemViewModel_ minHeightDp(int minHeightDp) {
    // Sets bit 3 so that bind uses this value instead of the view default, even when it is 0.
    changedFlags.set(3);
    onMutation();
    this.minHeightDp = minHeightDp;
    return this;
  }

  public int minHeightDp() {
    return minHeightDp;
  }

  @Override
  public ErrorWithReloadItemViewModel_ titleTextColorAttr(@AttrRes int titleTextColorAttr) {
    changedFlags.set(4);
    onMutation();
    this.titleTextColorAttr = titleTextColorAttr;
    return this;
  }

  @AttrRes
  public int titleTextColorAttr() {
    return titleTextColorAttr;
  }

  @Override
  public ErrorWithReloadItemViewModel_ descriptionTextColorAttr(
      @AttrRes int descriptionTextColorAttr) {
    changedFlags.set(5);
    onMutation();
    this.descriptionTextColorAttr = descriptionTextColorAttr;
    return this;
  }

  @AttrRes
  public int descriptionTextColorAttr() {
    return descriptionTextColorAttr;
  }

  @Override
  public ErrorWithReloadItemViewModel_ backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr) {
    // Bit 6 is set even when the argument is null, so bind passes null to the view instead of
    // restoring its default.
    changedFlags.set(6);
    onMutation();
    this.backgroundColorAttr = backgroundColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer backgroundColorAttr() {
    return backgroundColorAttr;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this so chained setters keep the concrete
   * type.
   */
  @Override
  public ErrorWithReloadItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ErrorWithReloadItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since there is no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row; with 3 grid columns the span size is 3.
    return totalSpanCount;
  }

  @Override
  public ErrorWithReloadItemViewModel_ reset() {
    // Clears the listeners, flags and fields, so after reuse every style falls back to the view
    // defaults. super.reset then clears the base model state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    changedFlags.clear();
    refreshClickListener = null;
    title = null;
    description = null;
    minHeightDp = 0;
    titleTextColorAttr = 0;
    descriptionTextColorAttr = 0;
    backgroundColorAttr = null;
    super.reset();
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ show() {
    // show and hide delegate to EpoxyModel and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorWithReloadItemViewModel_ hide() {
    super.hide();
    return this;
  }
}
