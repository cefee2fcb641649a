/*
 * Epoxy model for one full-width PartnerCategoryView row that is built in code. It holds the
 * categories state and the sort and filter click callbacks, and copies them onto the view when
 * Epoxy binds it. Setters call onMutation before writing and return this for chaining.
 * categoriesState is required: a BitSet records whether it was set, and addTo throws if it was
 * not. equals and hashCode compare the state by value but compare callbacks and listeners only as
 * present or absent, so during diffing a different non-null lambda alone is not a change.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view;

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
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.FilterCategoryState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PartnerCategoryViewModel_ extends EpoxyModel<PartnerCategoryView> implements GeneratedModel<PartnerCategoryView>, PartnerCategoryViewModelBuilder {
  private OnModelBoundListener<PartnerCategoryViewModel_, PartnerCategoryView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PartnerCategoryViewModel_, PartnerCategoryView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PartnerCategoryViewModel_, PartnerCategoryView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PartnerCategoryViewModel_, PartnerCategoryView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is used; it marks that categoriesState was set, and reset clears it.
   */
  private final BitSet requiredFields = new BitSet(3);

  @NotNull
  private FilterCategoryState categoriesState;

  @Nullable
  private Function0<Unit> sortClickListener;

  @Nullable
  private Function1<? super String, Unit> filterClickListener;

  /**
   * categoriesState stays null until its setter runs, which the check in addTo enforces.
   */
  public PartnerCategoryViewModel_() {
    super();
    this.sortClickListener = null;
    this.filterClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo, so a model missing categoriesState is already registered
    // with the controller when the exception is thrown.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setCategoriesState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PartnerCategoryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PartnerCategoryViewModel_ that = (PartnerCategoryViewModel_) o;
    // Listeners are compared only by presence: two models with different non-null onBind listeners
    // count as equal here.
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
    // categoriesState is the only field compared by value, so a change in it alone makes two
    // models differ.
    if (categoriesState != null ? !categoriesState.equals(that.categoriesState) : that.categoriesState != null) {
      return false;
    }
    if ((sortClickListener == null) != (that.sortClickListener == null)) {
      return false;
    }
    if ((filterClickListener == null) != (that.filterClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 in the 31-multiplier chain, which keeps hashCode consistent
    // with equals. Example: with base hash h, no listeners or callbacks, and state hash s, the
    // result is 31^7·h + 31^2·s, wrapping on int overflow.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (categoriesState != null ? categoriesState.hashCode() : 0);
    result = 31 * result + (sortClickListener != null ? 1 : 0);
    result = 31 * result + (filterClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only categoriesState is printed; callbacks and listeners are left out.
    return "PartnerCategoryViewModel_{"
        + "categoriesState_FilterCategoryState=" + categoriesState
        + "}" + super.toString();
  }

  @Override
  public PartnerCategoryView buildView(ViewGroup parent) {
    // The view is made in code with MATCH_PARENT width and WRAP_CONTENT height, which is why
    // getDefaultLayout and layout() throw.
    PartnerCategoryView v = new PartnerCategoryView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(PartnerCategoryView object) {
    super.bind(object);
    // All three values are applied unconditionally; this path runs on a first bind or when the
    // previous model is of another class.
    object.setSortClickListener(sortClickListener);
    object.setFilterClickListener(filterClickListener);
    object.setCategoriesState(categoriesState);

  }

  @Override
  public void bind(PartnerCategoryView object, EpoxyModel previousModel) {
    // With a previous model of the same class, only changed values are pushed. Callbacks are
    // pushed when their presence differs, and the state when it is not equal. Example: if the old
    // and new models both have a non-null sortClickListener, the view keeps the callback it
    // already has.
    if (!(previousModel instanceof PartnerCategoryViewModel_)) {
      bind(object);
      return;
    }
    PartnerCategoryViewModel_ that = (PartnerCategoryViewModel_) previousModel;
    // super.bind is called here instead of bind(object), because bind(object) would push every
    // value.
    super.bind(object);
    if ((sortClickListener == null) != (that.sortClickListener == null)) {
      object.setSortClickListener(sortClickListener);
    }
    if ((filterClickListener == null) != (that.filterClickListener == null)) {
      object.setFilterClickListener(filterClickListener);
    }
    if (categoriesState != null ? !categoriesState.equals(that.categoriesState) : that.categoriesState != null) {
      object.setCategoriesState(categoriesState);
    }

  }

  @Override
  public void unbind(PartnerCategoryView object) {
    super.unbind(object);
    // The unbind listener runs before the callbacks are cleared, so it still sees the view with
    // them attached.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the callbacks are cleared; categoriesState stays on the view until the next bind.
    object.setSortClickListener(null);
    object.setFilterClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resources do not apply because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PartnerCategoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ layout(@LayoutRes int layoutRes) {
    // Switching to a layout resource is blocked for the same reason: the view is always built in
    // code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerCategoryViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ filterClickListener(
      @Nullable Function1<? super String, Unit> filterClickListener) {
    // onMutation runs before the field write, so Epoxy's validation can report a change made after
    // the model was added.
    onMutation();
    this.filterClickListener = filterClickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> filterClickListener() {
    return filterClickListener;
  }

  @Override
  public PartnerCategoryViewModel_ sortClickListener(@Nullable Function0<Unit> sortClickListener) {
    onMutation();
    this.sortClickListener = sortClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> sortClickListener() {
    return sortClickListener;
  }

  @Override
  public PartnerCategoryViewModel_ categoriesState(@NotNull FilterCategoryState categoriesState) {
    // Null is rejected before the required bit is set, so a rejected call leaves the model still
    // marked as missing its state.
    if (categoriesState == null) {
      throw new IllegalArgumentException("categoriesState cannot be null");
    }
    // Sets the bit that addTo reads to confirm the required state was supplied.
    requiredFields.set(0);
    onMutation();
    this.categoriesState = categoriesState;
    return this;
  }

  @NotNull
  public FilterCategoryState categoriesState() {
    return categoriesState;
  }

  @Override
  public PartnerCategoryViewModel_ onBind(
      OnModelBoundListener<PartnerCategoryViewModel_, PartnerCategoryView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ onUnbind(
      OnModelUnboundListener<PartnerCategoryViewModel_, PartnerCategoryView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerCategoryViewModel_, PartnerCategoryView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerCategoryViewModel_, PartnerCategoryView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerCategoryViewModel_ reset() {
    // Returns every field to its constructor state, including clearing the required bit, so
    // categoriesState must be set again before the model can be added.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFields.clear();
    this.categoriesState = null;
    this.sortClickListener = null;
    this.filterClickListener = null;
    // The base class is reset only after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PartnerCategoryView object, final int position) {
    // Throws if the model was changed between addTo and this bind, measured against the state
    // Epoxy recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PartnerCategoryView object, int position) {
    // The bind listener runs first, then the check repeats so a listener that mutates the model is
    // caught, and useProps runs last, after every setter call from bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PartnerCategoryView object) {
    // The registered listener is notified before the base class handles the visibility change.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerCategoryView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements are forwarded to the listener unchanged, and the base class sees
      // them next.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always claims the full span, whatever spanSizeOverride was given; in a 3-column
    // grid this returns 3, so the row fills the width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
