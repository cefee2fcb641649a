/*
 * Describes one full-width CurrencyRateItemView row for an Epoxy list, carrying a single required
 * rate-info value. Callers chain the setters and must call rateInfo before addTo, which throws
 * otherwise. bind hands the value to the view. A bind against a previous model of the same type
 * does so only when the values differ. equals and hashCode compare rateInfo by value and each
 * listener only by whether it is set, and Epoxy compares that hash between add and bind to catch a
 * model changed after being added. The view is built in code, so the layout-resource methods
 * throw.
 */
package com.zalsavel.uicomponent.feature.currencyexchange;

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
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Model for the {@link CurrencyRateItemView} view.
 */
public class CurrencyRateItemViewModel_ extends EpoxyModel<CurrencyRateItemView> implements GeneratedModel<CurrencyRateItemView>, CurrencyRateItemViewModelBuilder {
  /**
   * Optional observers from the builder. Each is called only when non-null and affects equality
   * and hashing only by being set or not.
   */
  private OnModelBoundListener<CurrencyRateItemViewModel_, CurrencyRateItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CurrencyRateItemViewModel_, CurrencyRateItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CurrencyRateItemViewModel_, CurrencyRateItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CurrencyRateItemViewModel_, CurrencyRateItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A single bit, set by rateInfo(...) and cleared by reset(), tells addTo whether the required
   * value arrived.
   */
  private final BitSet assignedProps = new BitSet(1);

  /**
   * Stays null until rateInfo(...) is called, and again after reset().
   */
  @NotNull
  private RateInfoUiEntity rateInfo;

  public CurrencyRateItemViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash at add time for the pre-bind and post-bind checks.
    addWithDebugValidation(controller);

    // Runs after the model is already added, so a missing rateInfo is reported from addTo itself.
    if (!assignedProps.get(0)) {
      throw new IllegalStateException("A value is required for setRateInfo");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CurrencyRateItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CurrencyRateItemViewModel_ that = (CurrencyRateItemViewModel_) o;
    // Two models with different non-null listeners still compare equal here; only presence
    // matters.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // rateInfo decides equality through its own equals, which is what the partial bind also relies
    // on.
    if (rateInfo != null ? !rateInfo.equals(that.rateInfo) : that.rateInfo != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash 0, no listeners and a rateInfo hash of 7 give 7. Adding only onBind
    // makes it 1*31^4 + 7 = 923528.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rateInfo != null ? rateInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted from the text; only rateInfo is shown.
    return "CurrencyRateItemViewModel_{" +
        "rateInfo_RateInfoUiEntity=" + rateInfo +
        "}" + super.toString();
  }

  @Override
  public CurrencyRateItemView buildView(ViewGroup parent) {
    CurrencyRateItemView v = new CurrencyRateItemView(parent.getContext());
    // The view takes the full parent width, with its height wrapped to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(CurrencyRateItemView object, int position) {
    // The bound listener runs first, so any change it makes to the model is caught by the check
    // that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CurrencyRateItemView object, int position) {
    // Throws if a setter ran after addTo captured the hash, because the hashes then differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CurrencyRateItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model's view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CurrencyRateItemViewModel_ onBind(
      OnModelBoundListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener) {
    // onMutation precedes the assignment, letting Epoxy refuse the change on a model already added
    // to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ onUnbind(
      OnModelUnboundListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ rateInfo(@NotNull RateInfoUiEntity rateInfo) {
    // Rejecting null here, before the bit is set, means the bit is only ever set alongside a real
    // value.
    if (rateInfo == null) {
      throw new IllegalArgumentException("rateInfo cannot be null");
    }
    assignedProps.set(0);
    onMutation();
    this.rateInfo = rateInfo;
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ reset() {
    // Clears every listener, the value and its bit, so the model must be given rateInfo again
    // before it is added.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedProps.clear();
    this.rateInfo = null;
    super.reset();
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(CurrencyRateItemView object) {
    // Only the unbound listener is notified; nothing is cleared on the view.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(CurrencyRateItemView object) {
    super.bind(object);
    // A full bind always pushes rateInfo to the view.
    object.setRateInfo(rateInfo);  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrencyRateItemView object) {
    // The observer sees the event before the base class handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrencyRateItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CurrencyRateItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * @return An object representing the currency rate info to be displayed.
   */
  @NotNull
  public RateInfoUiEntity rateInfo() {
    // Returns null before rateInfo(...) is first called, and after reset().
    return rateInfo;
  }

  @Override
  public CurrencyRateItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void bind(CurrencyRateItemView object, EpoxyModel previousModel) {
    // A previous model of a different type cannot be diffed, so the full bind runs.
    if (!(previousModel instanceof CurrencyRateItemViewModel_)) {
      bind(object);
      return;
    }
    CurrencyRateItemViewModel_ that = (CurrencyRateItemViewModel_) previousModel;
    super.bind(object);
    // setRateInfo is skipped when the new value equals the previous model's. For example, an
    // unchanged rate leaves the view untouched.
    if (rateInfo != null ? !rateInfo.equals(that.rateInfo) : that.rateInfo != null) {      object.setRateInfo(this.rateInfo);    }
  }

  @Override
  public CurrencyRateItemViewModel_ id(long id) {
    // Every id overload passes the key to EpoxyModel and returns this with the concrete type to
    // keep the chain going.
    super.id(id);
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrencyRateItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole grid row: for 2 columns it returns 2.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Uses a fixed view type of 0 in place of one taken from a layout resource.
    return 0;
  }
}
