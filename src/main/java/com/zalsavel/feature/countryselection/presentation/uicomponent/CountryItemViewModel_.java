/*
 * Describes one country row in an Epoxy list: it holds a Country, a selected flag and a selection
 * callback, builds a full-width CountryItemView in code, and pushes those values into the view
 * when bound. Each setter calls onMutation and returns this, so a controller chains them while
 * building, and addTo then insists that country was given. On a rebind against a previous model,
 * only the values that differ are written to the view, by the same rules as equals.
 */
package com.zalsavel.feature.countryselection.presentation.uicomponent;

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
import com.zalsavel.domain.entity.countryselection.Country;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CountryItemViewModel_ extends EpoxyModel<CountryItemView> implements GeneratedModel<CountryItemView>, CountryItemViewModelBuilder {
  /**
   * Optional callbacks, null until set; equals and hashCode look only at whether each is present,
   * not at which object it is.
   */
  private OnModelBoundListener<CountryItemViewModel_, CountryItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CountryItemViewModel_, CountryItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CountryItemViewModel_, CountryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CountryItemViewModel_, CountryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required values were set; bit 0 is country, the only bit read or written here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Null until country() is called and again after reset, despite the annotation; addTo rejects
   * that state.
   */
  @NotNull
  private Country country;

  private boolean isSelected_Boolean = false;

  @Nullable
  private Function0<Unit> selectionListener_Function0_Unit = null;

  /**
   * Each id overload delegates to EpoxyModel and only narrows the return type, so a builder chain
   * keeps this class's type.
   */
  @Override
  public CountryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountryItemViewModel_ country(@NotNull Country country) {
    // The annotation does not stop a Java caller passing null, so this check rejects it before any
    // state changes.
    if (country == null) {
      throw new IllegalArgumentException("country cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written so Epoxy's debug validation can reject changing
    // a model a controller already holds; every setter here follows this order.
    onMutation();
    this.country = country;
    return this;
  }

  @Override
  public CountryItemViewModel_ isSelected(boolean isSelected) {
    // No assigned bit is set, since unselected is an acceptable default.
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  @Override
  public CountryItemViewModel_ selectionListener(
      @Nullable Function0<Unit> selectionListener) {
    onMutation();
    this.selectionListener_Function0_Unit = selectionListener;
    return this;
  }

  @Override
  public CountryItemViewModel_ onBind(
      OnModelBoundListener<CountryItemViewModel_, CountryItemView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CountryItemViewModel_ onUnbind(
      OnModelUnboundListener<CountryItemViewModel_, CountryItemView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CountryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryItemViewModel_, CountryItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CountryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryItemViewModel_, CountryItemView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CountryItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value check runs after the model is added. Example: a model given id("de") and
    // isSelected(true) but never country() has bit 0 clear, so this throws naming setCountry.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCountry");
    }
  }

  @Override
  public CountryItemView buildView(ViewGroup parent) {
    // The row is built in code rather than inflated; it spans the parent's width and is as tall as
    // its content.
    CountryItemView v = new CountryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CountryItemView object) {
    // The full bind writes all three values; it serves a first bind and a rebind against a model
    // of another class.
    super.bind(object);
    object.setCountry(country);
    object.setIsSelected(isSelected_Boolean);
    object.setSelectionListener(selectionListener_Function0_Unit);
  }

  @Override
  public void bind(CountryItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so every value is
    // written.
    if (!(previousModel instanceof CountryItemViewModel_)) {
      bind(object);
      return;
    }
    CountryItemViewModel_ that = (CountryItemViewModel_) previousModel;
    super.bind(object);
    // country is re-set when exactly one side is null or when both differ by Country.equals, so an
    // unchanged country skips the setter.
    if ((country == null) != (that.country == null)) {
      object.setCountry(country);
    } else if (country != null && !country.equals(that.country)) {
      object.setCountry(country);
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
    // The callback is compared only by presence, as in equals, so replacing one non-null callback
    // with another does not re-set it here.
    if ((selectionListener_Function0_Unit == null) != (that.selectionListener_Function0_Unit == null)) {
      object.setSelectionListener(selectionListener_Function0_Unit);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout id to return and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CountryItemView object) {
    // The model's own listener is told first, then EpoxyModel's default handling runs;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CountryItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CountryItemView object, int position) {
    // Before binding, Epoxy checks that the model still matches its state when added to the
    // controller and fails with this message if not.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CountryItemView object, int position) {
    // The bound listener runs after the view is populated; the check after it catches a listener
    // or bind step that changed the model during the call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CountryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the view's callback keeps a recycled view from invoking the callback of the row it
    // showed before.
    object.setSelectionListener(null);
  }

  @Override
  public CountryItemViewModel_ reset() {
    // Returns the model to its unset state, bit 0 included, so country() must be called again
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.country = null;
    this.isSelected_Boolean = false;
    this.selectionListener_Function0_Unit = null;
    super.reset();
    return this;
  }

  @Override
  public CountryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull
  public Country country() {
    return country;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Nullable
  public Function0<Unit> selectionListener() {
    return selectionListener_Function0_Unit;
  }

  @Override
  public CountryItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be used, as the view is created in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    // Equal only when EpoxyModel's comparison passes, each listener is present on both or absent
    // on both, countries match by Country.equals or are both null, and the flag and callback
    // presence agree.
    if (this == o) return true;
    if (!(o instanceof CountryItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    CountryItemViewModel_ that = (CountryItemViewModel_) o;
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
    if (country != null ? !country.equals(that.country) : that.country != null) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if ((selectionListener_Function0_Unit == null) != (that.selectionListener_Function0_Unit == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields equals checks, in the same order, as 31 * result + part, a listener giving
    // 1 or 0. Example: no listeners, null country and selected give the terms 0,0,0,0,0,1,0 after
    // super.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (country != null ? country.hashCode() : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (selectionListener_Function0_Unit != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only country and the selected flag are printed, followed by EpoxyModel's own description.
    return "CountryItemViewModel_{" +
        "country_Country=" + country +
        ", isSelected_Boolean=" + isSelected_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row claims every span, so in a grid with a span count of 3 each country fills a whole
    // row of 3.
    return spanCount;
  }
}
