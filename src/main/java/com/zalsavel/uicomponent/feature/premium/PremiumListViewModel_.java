/*
 * Builds one premium list row for an Epoxy list around a single required AdvantageElementUiEntity,
 * which bind hands to a PremiumListView that buildView creates in code. data(...) stores the value
 * and sets bit 0 of requiredFlags, and addTo throws if that bit is unset. Each setter calls
 * onMutation first. The bind hooks fail if the model's state changed after it was added, so equals
 * and hashCode cover the data and whether each listener is present. reset clears everything so the
 * instance can be reused.
 */
package com.zalsavel.uicomponent.feature.premium;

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
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class PremiumListViewModel_ extends EpoxyModel<PremiumListView> implements GeneratedModel<PremiumListView>, PremiumListViewModelBuilder {
  /**
   * equals and hashCode compare these listeners only by whether they are null, so replacing one
   * instance with another does not make two models differ.
   */
  private OnModelBoundListener<PremiumListViewModel_, PremiumListView> onBindListener;

  private OnModelUnboundListener<PremiumListViewModel_, PremiumListView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<PremiumListViewModel_, PremiumListView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PremiumListViewModel_, PremiumListView> onVisibilityChangedListener;

  /**
   * Stays null until data(...) is called, and reset puts it back to null.
   */
  @NotNull
  private AdvantageElementUiEntity data;

  /**
   * Holds a single flag, bit 0, which is set when data(...) succeeds and cleared by reset.
   */
  private final BitSet requiredFlags = new BitSet(1);

  /**
   * Adds the model and records its state for the debug checks before the required-data check runs.
   * A missing value therefore throws only after the model has been handed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  /**
   * Checks identity, then type and base-class state such as the id, then listener presence, and
   * finally the data using its own equals. For example, two rows with equal data and ids are equal
   * even when their listener instances differ.
   */
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumListViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumListViewModel_ that = (PremiumListViewModel_) o;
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: listeners add 1 or 0 and the data adds its own hash. The bind-time checks
   * compare this value with the one taken when the model was added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  /**
   * Shows only the data and the base model's string, not the listeners.
   */
  @Override
  public String toString() {
    return "PremiumListViewModel_{" +
        "data_AdvantageElementUiEntity=" + data +
        "}" + super.toString();
  }

  /**
   * Builds the view with the parent's context, full width and content height.
   */
  @Override
  public PremiumListView buildView(ViewGroup parent) {
    PremiumListView v = new PremiumListView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Rejects null before setting the flag or calling onMutation, so a failed call changes nothing.
   */
  @Override
  public PremiumListViewModel_ data(@NotNull AdvantageElementUiEntity data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  @NotNull
  public AdvantageElementUiEntity data() {
    return data;
  }

  /**
   * Runs the bound listener before validating, so a listener that changes the model makes the
   * check fail.
   */
  @Override
  public void handlePostBind(PremiumListView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model changed between being added to the controller and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PremiumListView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PremiumListViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws on every call, because the view is created in code and there is no layout resource to
   * set.
   */
  @Override
  public PremiumListViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PremiumListViewModel_ onBind(
      OnModelBoundListener<PremiumListViewModel_, PremiumListView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PremiumListViewModel_ onUnbind(
      OnModelUnboundListener<PremiumListViewModel_, PremiumListView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Clears the listeners, the required flag and the data, then resets the base model. data(...)
   * must be called again before the next addTo.
   */
  @Override
  public PremiumListViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    requiredFlags.clear();
    this.data = null;
    super.reset();
    return this;
  }

  /**
   * Unbinds the base model first, then notifies the listener.
   */
  @Override
  public void unbind(PremiumListView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * This class has no bind overload that takes a previous model, so the base version calls this
   * method and setData runs on every rebind, even when the data is equal.
   */
  @Override
  public void bind(PremiumListView object) {
    super.bind(object);
    object.setData(data);
  }

  /**
   * Calls the model's listener before the base handling, for both visibility callbacks.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, PremiumListView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumListView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * show, hide, spanSizeOverride and the id overloads only delegate to the base model and narrow
   * the return type for chaining.
   */
  @Override
  public PremiumListViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumListViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PremiumListViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumListViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumListViewModel_, PremiumListView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PremiumListViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumListViewModel_, PremiumListView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PremiumListViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumListViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PremiumListViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumListViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumListViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PremiumListViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Returns the total span count it is given, so the row fills a full grid row.
   */
  @Override
  public int getSpanSize(int i, int i1, int i2) {
    return i;
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
