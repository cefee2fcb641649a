/*
 * Describes one date row for an Epoxy list of notification history entries. The row is a
 * NotificationHistoryDateView built in code at full width and wrap-content height, and bind pushes
 * the stored dateText into it. dateText must be set before addTo, or addTo throws. Every setter
 * calls onMutation first, which lets the Epoxy base class catch changes made after the model was
 * added. equals and hashCode compare the text, but for each listener only whether one is set, so
 * diffing rebinds a row when its text changes or a listener is added or removed.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

import android.view.ViewGroup;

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

import org.jetbrains.annotations.NotNull;

/**
 * Implementing the builder interface with covariant overrides makes each chained setter return
 * this concrete type rather than the interface.
 */
public class NotificationHistoryDateViewModel_ extends EpoxyModel<NotificationHistoryDateView> implements GeneratedModel<NotificationHistoryDateView>, NotificationHistoryDateViewModelBuilder {
  private OnModelBoundListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> boundListener;

  private OnModelUnboundListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> unboundListener;

  private OnModelVisibilityStateChangedListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> visibilityStateListener;

  private OnModelVisibilityChangedListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> visibilityListener;

  /**
   * Bit 0 records that dateText has been set. Only the setter sets it, and reset clears it, so the
   * flag and the field go back to unset together.
   */
  private final BitSet requiredFlags = new BitSet(1);

  /**
   * Null only before the setter runs or after reset. The setter itself rejects null.
   */
  @NotNull
  private CharSequence dateText;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added, and debug validation runs, before the required-field check, so a model
    // without dateText fails here when the controller builds its models rather than later during
    // binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setDateText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotificationHistoryDateViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationHistoryDateViewModel_ that = (NotificationHistoryDateViewModel_) o;
    // Listeners are compared only by whether they are null. Two models holding different non-null
    // listeners still count as equal, so replacing one callback with another never triggers a
    // rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // This is the CharSequence's own equals, so a String and a different CharSequence type holding
    // the same characters can compare unequal and cause a rebind.
    if (dateText != null ? !dateText.equals(that.dateText) : that.dateText != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only presence. This keeps equal
    // models at equal hash codes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (dateText != null ? dateText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationHistoryDateViewModel_{"    + "dateText_CharSequence=" + dateText    + "}"   + super.toString();
  }

  @Override
  public NotificationHistoryDateView buildView(ViewGroup parent) {
    NotificationHistoryDateView view = new NotificationHistoryDateView(parent.getContext());
    // Width fills the parent and height wraps the text. MarginLayoutParams leaves room for margins
    // set later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public NotificationHistoryDateViewModel_ dateText(@NotNull CharSequence dateText) {
    // The @NotNull annotation does not check anything at runtime, so this explicit check is what
    // keeps a null out of the field.
    if (dateText == null) {
      throw new IllegalArgumentException("dateText cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
    this.dateText = dateText;
    return this;
  }

  @Override
  public void handlePostBind(final NotificationHistoryDateView object, int position) {
    // The bound listener runs before the validation check, so a listener that changes this model
    // during bind is reported by the exception that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final NotificationHistoryDateView object, final int position) {
    // Catches changes made to the model after addTo but before its view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NotificationHistoryDateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model builds its view in code and cannot take a layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NotificationHistoryDateViewModel_ onBind(
      OnModelBoundListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ onUnbind(
      OnModelUnboundListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ reset() {
    // Clears every field and the required flag. A reused model must get dateText again before
    // addTo, or addTo throws.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFlags.clear();
    this.dateText = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(NotificationHistoryDateView object) {
    // The base unbind runs first, then the unbound listener is called if one is set.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(NotificationHistoryDateView object) {
    super.bind(object);
    // A full bind always sets the text, even if the view already shows the same value.
    object.setDateText(dateText);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NotificationHistoryDateView object) {
    // The listener sees each visibility change before the base class handles it. The state-change
    // callback below follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotificationHistoryDateView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationHistoryDateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(NotificationHistoryDateView object, EpoxyModel previousModel) {
    // If the previous model is of another type, there is nothing to compare, so this falls back to
    // a full bind.
    if (!(previousModel instanceof NotificationHistoryDateViewModel_)) {
      bind(object);
      return;
    }
    NotificationHistoryDateViewModel_ that = (NotificationHistoryDateViewModel_) previousModel;
    super.bind(object);
    // Sets the text only when it differs from the previous model's. For example, going from
    // "Today" to "Today" skips setDateText, while going from "Today" to "Yesterday" calls it once.
    if (dateText != null ? !dateText.equals(that.dateText) : that.dateText != null) {
      object.setDateText(dateText);
    }
  }

  @NotNull
  public CharSequence dateText() {
    return dateText;
  }

  @Override
  public NotificationHistoryDateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationHistoryDateViewModel_ id(@Nullable CharSequence id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes the full row. With spanCount 3, for example, it returns 3, so a date header
    // never shares a row with other items in a grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a value derived from a layout, because this model has no
    // layout resource.
    return 0;
  }
}
