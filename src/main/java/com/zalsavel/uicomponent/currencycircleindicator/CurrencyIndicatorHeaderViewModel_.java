/*
 * Holds the configuration for one currency indicator header list item and applies it to a
 * CurrencyIndicatorHeaderView. Each setter calls onMutation before storing its value and returns
 * this for chaining. A BitSet records whether state and title were set, and addTo throws if either
 * is missing. bind copies every value onto the view, while the two-argument bind compares against
 * the previous model and copies only the fields that differ. equals and hashCode compare listeners
 * by presence only, so those two methods and the diff in bind agree on what counts as a change.
 */
package com.zalsavel.uicomponent.currencycircleindicator;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.zalsavel.domain.entity.money.Money;
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState;

import java.util.BitSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view is built in code by buildView, so the layout-resource paths throw instead.
 */
public class CurrencyIndicatorHeaderViewModel_ extends EpoxyModel<CurrencyIndicatorHeaderView> implements GeneratedModel<CurrencyIndicatorHeaderView>, CurrencyIndicatorHeaderViewModelBuilder {
  private OnModelBoundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> boundListener;

  private OnModelUnboundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> visibilityListener;

  @NotNull
  private CurrencyIndicatorState currencyState;

  /**
   * Bit 0 records that state was set and bit 4 records that a title was set; addTo checks only
   * these two bits.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  @Nullable
  private Map<Money.Currency, CurrencyIndicatorElement.CurrencyIndicator> currencyDrawables = null;

  @DimenRes
  private int elevationResource = 0;

  @DrawableRes
  private int backgroundResource = 0;

  /**
   * Holds either a string resource with optional format arguments, a plurals resource with a
   * quantity, or literal text; it becomes a CharSequence only when given a Context.
   */
  private StringAttributeData title = new StringAttributeData();

  @Nullable
  private Function1<? super Money.Currency, Unit> changeCurrencyListener = null;

  /**
   * The validation runs after super.addTo, so a model missing its state or title fails with
   * IllegalStateException at the point it is added.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Listeners count only by whether they are null. For example, two models that differ only in
   * which non-null currency-change lambda they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CurrencyIndicatorHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CurrencyIndicatorHeaderViewModel_ that = (CurrencyIndicatorHeaderViewModel_) o;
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
    if (currencyState != null ? !currencyState.equals(that.currencyState) : that.currencyState != null) {
      return false;
    }
    if (currencyDrawables != null ? !currencyDrawables.equals(that.currencyDrawables) : that.currencyDrawables != null) {
      return false;
    }
    if (elevationResource != that.elevationResource) {
      return false;
    }
    if (backgroundResource != that.backgroundResource) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((changeCurrencyListener == null) != (that.changeCurrencyListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Always throws, because buildView supplies the view instead of a layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the stored title with the caller's Context, using the resource, format or plural form
   * chosen by the last title setter.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  /**
   * Every instance reports view type 0.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 depending on whether it is set, and the other fields
   * add their own hash. This keeps equal models at equal hash codes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (currencyState != null ? currencyState.hashCode() : 0);
    result = 31 * result + (currencyDrawables != null ? currencyDrawables.hashCode() : 0);
    result = 31 * result + (elevationResource);
    result = 31 * result + (backgroundResource);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (changeCurrencyListener != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out of the text; only the data fields and the base description appear.
   */
  @Override
  public String toString() {
    return "CurrencyIndicatorHeaderViewModel_{"
        + "state_CurrencyIndicatorState=" + currencyState
        + ", currencyDrawables_Map=" + currencyDrawables
        + ", elevationResource_Int=" + elevationResource
        + ", backgroundResource_Int=" + backgroundResource
        + ", title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  /**
   * The user's unbind listener runs first, and then the view's currency callback is cleared so the
   * view no longer holds this model's lambda.
   */
  @Override
  public void unbind(CurrencyIndicatorHeaderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnChangeCurrencyListener(null);
  }

  /**
   * Pushes every field onto the view, even those equal to the defaults. The title is resolved with
   * the view's own context on each bind.
   */
  @Override
  public void bind(CurrencyIndicatorHeaderView object) {
    super.bind(object);
    object.setCurrencyDrawables(currencyDrawables);
    object.setBackgroundResource(backgroundResource);
    object.setElevationResource(elevationResource);
    object.setState(currencyState);
    object.setTitle(title.toString(object.getContext()));
    object.setOnChangeCurrencyListener(changeCurrencyListener);
  }

  /**
   * If the previous model is another type, this falls back to a full bind. Otherwise each setter
   * runs only when its field differs from the previous model, using the same comparisons as
   * equals. The currency callback is set again only when one model has it and the other does not.
   */
  @Override
  public void bind(CurrencyIndicatorHeaderView object, EpoxyModel other) {
    if (!(other instanceof CurrencyIndicatorHeaderViewModel_)) {
      bind(object);
      return;
    }
    CurrencyIndicatorHeaderViewModel_ that = (CurrencyIndicatorHeaderViewModel_) other;
    super.bind(object);
    if (currencyDrawables != null ? !currencyDrawables.equals(that.currencyDrawables) : that.currencyDrawables != null) {
      object.setCurrencyDrawables(currencyDrawables);
    }
    if (backgroundResource != that.backgroundResource) {
      object.setBackgroundResource(backgroundResource);
    }
    if (elevationResource != that.elevationResource) {
      object.setElevationResource(elevationResource);
    }
    if (currencyState != null ? !currencyState.equals(that.currencyState) : that.currencyState != null) {
      object.setState(currencyState);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((changeCurrencyListener == null) != (that.changeCurrencyListener == null)) {
      object.setOnChangeCurrencyListener(changeCurrencyListener);
    }
  }

  /**
   * The id overloads delegate to the base model and return this so chaining keeps the concrete
   * type.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence s, long id2) {
    super.id(s, id2);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence s1,
      @androidx.annotation.Nullable CharSequence... s2) {
    super.id(s1, s2);
    return this;
  }

  /**
   * Checks that no setter has been called between adding the model to the controller and binding
   * it; the message passed in names that case.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CurrencyIndicatorHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is also reported.
   */
  @Override
  public void handlePostBind(final CurrencyIndicatorHeaderView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns the full span count, so the header fills a whole row of a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * A null state throws before the bit is set, so a failed call leaves the state still counted as
   * missing.
   */
  public CurrencyIndicatorHeaderViewModel_ state(@NotNull CurrencyIndicatorState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.currencyState = state;
    return this;
  }

  @NotNull
  public CurrencyIndicatorState state() {
    return currencyState;
  }

  /**
   * Optional and not tracked in the BitSet; null is stored and passed to the view as it is.
   */
  public CurrencyIndicatorHeaderViewModel_ currencyDrawables(
      @Nullable Map<Money.Currency, CurrencyIndicatorElement.CurrencyIndicator> currencyDrawables) {
    onMutation();
    this.currencyDrawables = currencyDrawables;
    return this;
  }

  @Nullable
  public Map<Money.Currency, CurrencyIndicatorElement.CurrencyIndicator> currencyDrawables() {
    return currencyDrawables;
  }

  /**
   * Defaults to 0 and returns to 0 on reset; whatever value is stored is passed to
   * setElevationResource on bind.
   */
  public CurrencyIndicatorHeaderViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource;
  }

  public CurrencyIndicatorHeaderViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
    onMutation();
    this.backgroundResource = backgroundResource;
    return this;
  }

  @DrawableRes
  public int backgroundResource() {
    return backgroundResource;
  }

  /**
   * Each title setter marks bit 4 and replaces whatever form the title held before; the most
   * recent call wins.
   */
  public CurrencyIndicatorHeaderViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(stringRes);
    return this;
  }

  public CurrencyIndicatorHeaderViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores literal text; passing null throws IllegalArgumentException.
   */
  public CurrencyIndicatorHeaderViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  /**
   * At bind, quantity selects the plural form of pluralRes, and formatArgs are then applied to
   * that string.
   */
  public CurrencyIndicatorHeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Optional; the view receives it on bind and loses it again on unbind.
   */
  public CurrencyIndicatorHeaderViewModel_ onChangeCurrencyListener(
      @Nullable Function1<? super Money.Currency, Unit> changeCurrencyListener) {
    onMutation();
    this.changeCurrencyListener = changeCurrencyListener;
    return this;
  }

  @Nullable
  public Function1<? super Money.Currency, Unit> onChangeCurrencyListener() {
    return changeCurrencyListener;
  }

  /**
   * Always throws, because the view is created in code.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Listener setters also go through onMutation, so they cannot be changed after the model is
   * added.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ onBind(
      OnModelBoundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CurrencyIndicatorHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Clears every field and the BitSet and replaces title with a fresh instance, then resets the
   * base. State and title must be set again before the next addTo.
   */
  @Override
  public CurrencyIndicatorHeaderViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedAttributes.clear();
    this.currencyState = null;
    this.currencyDrawables = null;
    this.elevationResource = 0;
    this.backgroundResource = 0;
    this.title = new StringAttributeData();
    this.changeCurrencyListener = null;
    super.reset();
    return this;
  }

  /**
   * The user's listener is told before the base model handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrencyIndicatorHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible percentages and pixel sizes to the user's listener first, then to the
   * base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrencyIndicatorHeaderView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The view is created with the parent's context and given match-parent width and wrap-content
   * height, so it spans the list's width.
   */
  @Override
  public CurrencyIndicatorHeaderView buildView(ViewGroup parent) {
    CurrencyIndicatorHeaderView v = new CurrencyIndicatorHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
