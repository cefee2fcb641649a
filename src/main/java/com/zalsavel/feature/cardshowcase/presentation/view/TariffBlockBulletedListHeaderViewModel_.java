/*
 * Describes a full-width header row for an Epoxy list, built in code, that holds a title, a text
 * colour, a background colour and a minimal-conditions click callback and pushes them onto a
 * TariffBlockBulletedListHeaderView. Each setter calls onMutation and returns this for chaining.
 * addTo registers the model with debug validation, and handlePreBind and handlePostBind then check
 * that the model was not changed after being added or during binding. equals and hashCode drive
 * diffing: values are compared directly, but every listener and the callback count only as null or
 * non-null, and bind(view, previousModel) uses the same comparison to touch only changed
 * properties.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TariffBlockBulletedListHeaderViewModel_ extends EpoxyModel<TariffBlockBulletedListHeaderView> implements GeneratedModel<TariffBlockBulletedListHeaderView>, TariffBlockBulletedListHeaderViewModelBuilder {
  /**
   * Called from handlePostBind after the view is fully bound, with the adapter position.
   */
  private OnModelBoundListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> onBindListener_epoxyGeneratedModel;

  /**
   * Called from unbind before the click callback is cleared from the view.
   */
  private OnModelUnboundListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The default 0 is also what reset restores, and bind passes it to the view unchanged.
   */
  @ColorInt
  private int textColor_Int_Int = 0;

  @ColorInt
  private int containerBackgroundColor_Int_Int = 0;

  /**
   * Nullable; equals and bind(view, previousModel) compare it by value, treating two nulls as
   * equal.
   */
  @Nullable
  private String title_String_String = null;

  /**
   * Only its nullness takes part in equals and hashCode, so two models holding different non-null
   * lambdas are equal.
   */
  @Nullable
  private Function0<Unit> onMinimalConditionsClick_Function0Unit_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo, so the state checked later in handlePreBind
    // and handlePostBind is taken once the model belongs to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TariffBlockBulletedListHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffBlockBulletedListHeaderViewModel_ that = (TariffBlockBulletedListHeaderViewModel_) o;
    // Listeners are compared only by presence: a null listener on one side and a non-null one on
    // the other makes the models differ.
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
    if (textColor_Int_Int != that.textColor_Int_Int) {
      return false;
    }
    if (containerBackgroundColor_Int_Int != that.containerBackgroundColor_Int_Int) {
      return false;
    }
    // Null-safe comparison: null equals only null, and otherwise String.equals decides.
    if (title_String_String != null ? !title_String_String.equals(that.title_String_String) : that.title_String_String != null) {
      return false;
    }
    if ((onMinimalConditionsClick_Function0Unit_Function0 == null) != (that.onMinimalConditionsClick_Function0Unit_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the multiplier 31. Listeners and the callback add 1 when set
    // and 0 when null, matching equals; for example, if super.hashCode gives 5, a set bind
    // listener makes it 31*5+1 = 156.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + textColor_Int_Int;
    result = 31 * result + containerBackgroundColor_Int_Int;
    result = 31 * result + (title_String_String != null ? title_String_String.hashCode() : 0);
    result = 31 * result + (onMinimalConditionsClick_Function0Unit_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(TariffBlockBulletedListHeaderView object) {
    // super.bind runs first, and then all four view properties are set on every full bind,
    // whatever the view held before.
    super.bind(object);
    object.setContainerBackgroundColor(containerBackgroundColor_Int_Int);
    object.setTextColor(textColor_Int_Int);
    object.setTitle(title_String_String);
    object.setOnMinimalConditionsClick(onMinimalConditionsClick_Function0Unit_Function0);
  }

  @Override
  public void bind(TariffBlockBulletedListHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to compare against, so every property is
    // applied through the full bind.
    if (!(previousModel instanceof TariffBlockBulletedListHeaderViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockBulletedListHeaderViewModel_ that = (TariffBlockBulletedListHeaderViewModel_) previousModel;
    super.bind(object);
    if (containerBackgroundColor_Int_Int != that.containerBackgroundColor_Int_Int) {
      object.setContainerBackgroundColor(containerBackgroundColor_Int_Int);
    }
    if (textColor_Int_Int != that.textColor_Int_Int) {
      object.setTextColor(textColor_Int_Int);
    }
    if (title_String_String != null ? !title_String_String.equals(that.title_String_String) : that.title_String_String != null) {
      object.setTitle(title_String_String);
    }
    // Only a switch between null and non-null re-sets the callback here; a new non-null lambda
    // replacing another non-null one is not passed to the view on this path.
    if ((onMinimalConditionsClick_Function0Unit_Function0 == null) != (that.onMinimalConditionsClick_Function0Unit_Function0 == null)) {
      object.setOnMinimalConditionsClick(onMinimalConditionsClick_Function0Unit_Function0);
    }
  }

  @Override
  public void unbind(TariffBlockBulletedListHeaderView object) {
    super.unbind(object);
    // The unbind listener sees the view while it still holds this model's callback.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from invoking this model's lambda after it shows
    // other data.
    object.setOnMinimalConditionsClick(null);
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this row has no layout resource.
    return 0;
  }

  @Override
  public TariffBlockBulletedListHeaderView buildView(ViewGroup parent) {
    TariffBlockBulletedListHeaderView v = new TariffBlockBulletedListHeaderView(parent.getContext());
    // Fills the parent's width and wraps the header's height; margin params let a parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans it returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so ids chain with the property
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejects any layout because the row is always created by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ onBind(
      OnModelBoundListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener) {
    // onMutation lets EpoxyModel detect a change made after the model was added to a controller,
    // and the field is written only afterwards.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final TariffBlockBulletedListHeaderView object_epoxyGeneratedModel, final int position) {
    // Runs before bind and fails if any setter changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TariffBlockBulletedListHeaderView object_epoxyGeneratedModel,
      int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is bound, and the validation that follows catches a
      // listener that mutates the model.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps is called last, after all properties and the bound listener have been applied.
    object_epoxyGeneratedModel.useProps();
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockBulletedListHeaderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visibility listener is notified before EpoxyModel's own handling runs.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TariffBlockBulletedListHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @ColorInt
  public int textColor() {
    // Getters do not call onMutation, so they can be read at any time without tripping validation.
    return textColor_Int_Int;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ textColor(@ColorInt int textColor) {
    onMutation();
    this.textColor_Int_Int = textColor;
    return this;
  }

  @ColorInt
  public int containerBackgroundColor() {
    return containerBackgroundColor_Int_Int;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ containerBackgroundColor(
      @ColorInt int containerBackgroundColor) {
    onMutation();
    this.containerBackgroundColor_Int_Int = containerBackgroundColor;
    return this;
  }

  @Nullable
  public String title() {
    return title_String_String;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ title(@Nullable String title) {
    // Accepts null, which bind then passes to the view's setTitle as is.
    onMutation();
    this.title_String_String = title;
    return this;
  }

  @Nullable
  public Function0<Unit> onMinimalConditionsClick() {
    return onMinimalConditionsClick_Function0Unit_Function0;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ onMinimalConditionsClick(
      @Nullable Function0<Unit> onMinimalConditionsClick) {
    onMutation();
    this.onMinimalConditionsClick_Function0Unit_Function0 = onMinimalConditionsClick;
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TariffBlockBulletedListHeaderViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Restores each field to its declared default before super.reset clears the base model's
    // state.
    textColor_Int_Int = 0;
    containerBackgroundColor_Int_Int = 0;
    title_String_String = null;
    onMinimalConditionsClick_Function0Unit_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Prints only the colours and title; the listeners and the click callback are left out.
    return "TariffBlockBulletedListHeaderViewModel_{"
        + "textColor_Int=" + textColor_Int_Int
        + ", containerBackgroundColor_Int=" + containerBackgroundColor_Int_Int
        + ", title_String=" + title_String_String
        + "}"
        + super.toString();
  }
}
