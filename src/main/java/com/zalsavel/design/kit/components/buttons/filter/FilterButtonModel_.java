/*
 * Holds the state for one FilterButton row in an Epoxy list and applies it to a view built in
 * code. Each setter stores a value and, for text, icon and iconSize, sets an assigned bit. The
 * controller then calls addTo, and bind pushes the values into the view, using the no-argument
 * icon and size setters when a value was never assigned. When a previous model of this type is
 * supplied, only the properties that differ are pushed. The listener fields run at bind, unbind
 * and visibility events, and reset returns every field to its starting value.
 */
package com.zalsavel.design.kit.components.buttons.filter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Px;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.DrawableResource;
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FilterButtonModel_ extends EpoxyModel<FilterButton> implements GeneratedModel<FilterButton>, FilterButtonModelBuilder {
  /**
   * The optional callbacks each stay null until their setter runs, and each is invoked only when
   * non-null.
   */
  private OnModelBoundListener<FilterButtonModel_, FilterButton> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterButtonModel_, FilterButton> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterButtonModel_, FilterButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterButtonModel_, FilterButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 marks text as set, bit 2 the icon and bit 3 iconSize. Bind reads bits 2 and 3 to tell an
   * explicit value apart from no value at all.
   */
  private final BitSet assignedFlags = new BitSet(4);
  /**
   * Defaults to false, so bind always sends an active state even when active was never called.
   */
  private boolean active_Boolean = false;
  @NotNull
  private TextResource text_TextResource;
  @NotNull
  private DrawableResource icon_DrawableResource;
  @Px
  @Nullable
  private Integer iconSize_Integer = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Text is the one required property. Adding a model whose text setter never ran fails here
    // with IllegalStateException, while icon and iconSize may stay unassigned.
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterButtonModel_)) return false;
    if (!super.equals(o)) return false;
    FilterButtonModel_ that = (FilterButtonModel_) o;
    // Listeners compare only by whether they are present. Two models holding different callback
    // instances with the same null pattern are therefore equal, so a new callback object alone
    // does not count as a change.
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
    if (active_Boolean != that.active_Boolean) {
      return false;
    }
    if (text_TextResource != null ? !text_TextResource.equals(that.text_TextResource) : that.text_TextResource != null) {
      return false;
    }
    if (icon_DrawableResource != null ? !icon_DrawableResource.equals(that.icon_DrawableResource) : that.icon_DrawableResource != null) {
      return false;
    }
    if (iconSize_Integer != null ? !iconSize_Integer.equals(that.iconSize_Integer) : that.iconSize_Integer != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and each other field adds its own hash or 0 for
    // null. Every step multiplies by 31, so the same values in different fields give different
    // results.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (active_Boolean ? 1 : 0);
    result = 31 * result + (text_TextResource != null ? text_TextResource.hashCode() : 0);
    result = 31 * result + (icon_DrawableResource != null ? icon_DrawableResource.hashCode() : 0);
    result = 31 * result + (iconSize_Integer != null ? iconSize_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class text is appended after the closing brace.
    return "FilterButtonModel_{"
        + "active_Boolean=" + active_Boolean
        + ", text_TextResource=" + text_TextResource
        + ", icon_DrawableResource=" + icon_DrawableResource
        + ", iconSize_Integer=" + iconSize_Integer
        + "}"
        + super.toString();
  }

  @Override
  public void bind(FilterButton object) {
    super.bind(object);
    // An unassigned icon or size calls the no-argument setter, so every full bind gives the view a
    // call for each property.
    if (assignedFlags.get(2)) {
      object.setIcon(icon_DrawableResource);
    } else {
      object.setIcon();
    }
    object.setActive(active_Boolean);
    if (assignedFlags.get(3)) {
      object.setIconSize(iconSize_Integer);
    } else {
      object.setIconSize();
    }
    object.setText(text_TextResource);
  }

  @Override
  public void bind(FilterButton object, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this type to compare against.
    if (!(previousModel instanceof FilterButtonModel_)) {
      bind(object);
      return;
    }
    FilterButtonModel_ that = (FilterButtonModel_) previousModel;
    super.bind(object);
    // If the icon is assigned on both sides and differs, or is newly assigned, the new icon is
    // pushed. If it was assigned before but not now, setIcon() runs. If it is unassigned on both
    // sides, nothing happens.
    if (assignedFlags.get(2)) {
      if (that.assignedFlags.get(2)) {
        if (icon_DrawableResource != null ? !icon_DrawableResource.equals(that.icon_DrawableResource) : that.icon_DrawableResource != null) {
          object.setIcon(icon_DrawableResource);
        }
      } else {
        object.setIcon(icon_DrawableResource);
      }
    } else if (that.assignedFlags.get(2)) {
      object.setIcon();
    }
    if (active_Boolean != that.active_Boolean) {
      object.setActive(active_Boolean);
    }
    // Same rules as the icon. For example, a previous size of 24 and a current size of 24 skip the
    // call, a current 32 calls setIconSize(32), and an explicit null after 24 calls
    // setIconSize(null) rather than the no-argument form.
    if (assignedFlags.get(3)) {
      if (that.assignedFlags.get(3)) {
        if (iconSize_Integer != null ? !iconSize_Integer.equals(that.iconSize_Integer) : that.iconSize_Integer != null) {
          object.setIconSize(iconSize_Integer);
        }
      } else {
        object.setIconSize(iconSize_Integer);
      }
    } else if (that.assignedFlags.get(3)) {
      object.setIconSize();
    }
    // Text is compared without checking bit 1, because addTo already requires text for any model
    // added to a controller.
    if (text_TextResource != null ? !text_TextResource.equals(that.text_TextResource) : that.text_TextResource != null) {
      object.setText(text_TextResource);
    }
  }

  @Override
  public void unbind(FilterButton object) {
    super.unbind(object);
    // The base unbind runs first, then the unbound listener, if one is set, receives this model
    // and the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterButton buildView(ViewGroup parent) {
    // The view is created directly from the parent's context. Wrap-content margin layout params
    // let the parent size the button to its content.
    FilterButton v = new FilterButton(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public FilterButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterButtonModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterButtonModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterButtonModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FilterButtonModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FilterButtonModel_ layout(@LayoutRes int layoutRes) {
    // Views here are built in code, so choosing a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FilterButtonModel_ active(boolean active) {
    // Unlike text and icon, active has no assigned bit, because its false default is always bound.
    onMutation();
    this.active_Boolean = active;
    return this;
  }

  public boolean active() {
    return this.active_Boolean;
  }

  @Override
  public FilterButtonModel_ text(@NotNull TextResource text) {
    // The null check throws before any flag or field changes, so a rejected call leaves the model
    // as it was.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.text_TextResource = text;
    return this;
  }

  @NotNull
  public TextResource text() {
    return this.text_TextResource;
  }

  @Override
  public FilterButtonModel_ icon(@NotNull DrawableResource icon) {
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.icon_DrawableResource = icon;
    return this;
  }

  @NotNull
  public DrawableResource icon() {
    return this.icon_DrawableResource;
  }

  @Override
  public FilterButtonModel_ iconSize(@Px @Nullable Integer iconSize) {
    // The bit is set even for null, which makes bind call setIconSize(null) rather than
    // setIconSize().
    assignedFlags.set(3);
    onMutation();
    this.iconSize_Integer = iconSize;
    return this;
  }

  @Px
  @Nullable
  public Integer iconSize() {
    return this.iconSize_Integer;
  }

  @Override
  public FilterButtonModel_ onBind(
      OnModelBoundListener<FilterButtonModel_, FilterButton> onModelBoundListener) {
    // Each listener setter calls onMutation, because the listener's presence takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FilterButtonModel_ onUnbind(
      OnModelUnboundListener<FilterButtonModel_, FilterButton> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FilterButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterButtonModel_, FilterButton> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FilterButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterButtonModel_, FilterButton> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterButton object) {
    // The model's own listener runs before the base class handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterButtonModel_ reset() {
    // Clearing the bits matters: without it, a reused model would still bind the old icon or size
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    active_Boolean = false;
    text_TextResource = null;
    icon_DrawableResource = null;
    iconSize_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public FilterButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FilterButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterButtonModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilterButton object,
      final int position) {
    // Fails if any setter ran after the model was added to the controller, since that would make
    // the controller's diff stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterButton object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    // Every instance returns view type 0, so views can be recycled between any two of these
    // models.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the item takes a whole grid row unless a span override
    // callback was set.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Like layout, this always throws, because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
