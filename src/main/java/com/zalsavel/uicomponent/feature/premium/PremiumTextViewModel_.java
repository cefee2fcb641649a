/*
 * Describes one full-width list row of type PremiumTextView as an Epoxy model that holds seven
 * display properties and copies them onto the view when it is bound. Chained setters store values
 * and call onMutation first, and viewState and title also mark bits in setFlags, which addTo
 * requires before the model can join a controller. The view is built in code rather than from a
 * layout. When a view is rebound from an earlier model of this type, only changed properties are
 * pushed. Equality and hashing compare listeners only by whether they are set, which also drives
 * Epoxy's diffing and the pre- and post-bind change checks.
 */
package com.zalsavel.uicomponent.feature.premium;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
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
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PremiumTextViewModel_ extends EpoxyModel<PremiumTextView>
    implements GeneratedModel<PremiumTextView>, PremiumTextViewModelBuilder {
  /**
   * The four lifecycle listeners are optional; equals and hashCode look only at whether each is
   * null, never at which instance it is.
   */
  private OnModelBoundListener<PremiumTextViewModel_, PremiumTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PremiumTextViewModel_, PremiumTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PremiumTextViewModel_, PremiumTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PremiumTextViewModel_, PremiumTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 4 records that viewState was set and bit 5 that title was set; addTo reads only those two
   * bits, and reset clears them all.
   */
  private final BitSet setFlags = new BitSet(7);

  private int gravity = 0;

  @Nullable
  private ViewSpaces padding = null;

  @ColorRes
  private int textColorRes = 0;

  @DrawableRes
  private int drawableLeft = 0;

  @NotNull
  private PremiumViewState viewState;

  @NotNull
  private AdvantageElementUiEntity title;

  /**
   * Receives a String argument from the view; like the lifecycle listeners, it counts in equality
   * only by being null or not.
   */
  @Nullable
  private Function1<? super String, Unit> clickListener = null;

  /**
   * Throws IllegalStateException if title or viewState was never set since construction or the
   * last reset; title is checked first, so a model missing both reports title.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setViewState");
    }
  }

  /**
   * This bind variant is called when a previous model was added in this slot
   * of the controller. Only properties that differ from the previous model are set again.
   */
  @Override
  public void bind(PremiumTextView object, EpoxyModel previousModel) {

    if (!(previousModel instanceof PremiumTextViewModel_)) {
      bind(object);
      return;
    }
    PremiumTextViewModel_ that = (PremiumTextViewModel_) previousModel;

    super.bind(object);

    // Each property is pushed only if it differs from the previous model's value, with null-safe
    // equals for object fields and == for ints.
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      object.setPadding(padding);
    }
    // The listener is re-set only when it changes between null and non-null, so a different
    // non-null listener on the new model does not reach the view here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (drawableLeft != that.drawableLeft) {
      object.setDrawableLeft(drawableLeft);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if (gravity != that.gravity) {
      object.setGravity(gravity);
    }
    if (textColorRes != that.textColorRes) {
      object.setTextColorRes(textColorRes);
    }
    if ((viewState != null ? !viewState.equals(that.viewState) : that.viewState != null)) {
      object.setViewState(viewState);
    }
  }

  /**
   * A full bind that sets all seven properties unconditionally, used on first bind or when the
   * previous model was of another type.
   */
  @Override
  public void bind(PremiumTextView object) {
    super.bind(object);
    object.setPadding(padding);
    object.setClickListener(clickListener);
    object.setDrawableLeft(drawableLeft);
    object.setTitle(title);
    object.setGravity(gravity);
    object.setTextColorRes(textColorRes);
    object.setViewState(viewState);
  }

  /**
   * Compares the same fields that hashCode mixes, so equal models hash equal; clickListener and
   * the four lifecycle listeners count only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PremiumTextViewModel_)) return false;
    if (!super.equals(o)) return false;
    PremiumTextViewModel_ that = (PremiumTextViewModel_) o;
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
    if (gravity != that.gravity) {
      return false;
    }
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    if (textColorRes != that.textColorRes) {
      return false;
    }
    if (drawableLeft != that.drawableLeft) {
      return false;
    }
    if ((viewState != null ? !viewState.equals(that.viewState) : that.viewState != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * There is no layout resource because buildView creates the view directly, so asking for one
   * fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field; a present listener adds 1 and an absent one
    // 0, e.g. a result of 5 with a bound listener becomes 31*5+1 = 156.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + gravity;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + textColorRes;
    result = 31 * result + drawableLeft;
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out clickListener and the lifecycle listeners.
    return "PremiumTextViewModel_{"
    +"gravity_Int=" + gravity
    +", padding_ViewSpaces=" + padding
    +", textColorRes_Int=" + textColorRes
    +", drawableLeft_Int=" + drawableLeft
    +", viewState_PremiumViewState=" + viewState
    +", title_AdvantageElementUiEntity=" + title
    +"}"
    + super.toString();
  }

  @Override
  public PremiumTextView buildView(ViewGroup parent) {
    PremiumTextView v = new PremiumTextView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public PremiumTextViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumTextViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PremiumTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumTextViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PremiumTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumTextViewModel_ id(@androidx.annotation.Nullable Number... others) {
    super.id(others);
    return this;
  }

  /**
   * Fails for the same reason as getDefaultLayout: a layout id cannot apply to a view built in
   * code.
   */
  @Override
  public PremiumTextViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PremiumTextViewModel_ onBind(
      OnModelBoundListener<PremiumTextViewModel_, PremiumTextView> listener) {
    // onMutation runs before the field changes so the base class can detect changes made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumTextViewModel_ onUnbind(
      OnModelUnboundListener<PremiumTextViewModel_, PremiumTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumTextViewModel_, PremiumTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumTextViewModel_, PremiumTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every field and the set flags, so after reset title and viewState must be set again
   * before addTo will succeed.
   */
  @Override
  public PremiumTextViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    gravity = 0;
    padding = null;
    textColorRes = 0;
    drawableLeft = 0;
    viewState = null;
    title = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public PremiumTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PremiumTextViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public int gravity() {
    return gravity;
  }

  @Override
  public PremiumTextViewModel_ gravity(int gravity) {
    onMutation();
    this.gravity = gravity;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return padding;
  }

  @Override
  public PremiumTextViewModel_ padding(@Nullable ViewSpaces padding) {
    onMutation();
    this.padding = padding;
    return this;
  }

  @ColorRes
  public int textColorRes() {
    return textColorRes;
  }

  @Override
  public PremiumTextViewModel_ textColorRes(@ColorRes int textColorRes) {
    onMutation();
    this.textColorRes = textColorRes;
    return this;
  }

  @DrawableRes
  public int drawableLeft() {
    return drawableLeft;
  }

  @Override
  public PremiumTextViewModel_ drawableLeft(@DrawableRes int drawableLeft) {
    onMutation();
    this.drawableLeft = drawableLeft;
    return this;
  }

  /**
   * Returns null if viewState was never set or the model was reset, despite the annotation.
   */
  @NotNull
  public PremiumViewState viewState() {
    return viewState;
  }

  /**
   * The null check comes before setting bit 4, so a rejected null never marks viewState as set.
   */
  @Override
  public PremiumTextViewModel_ viewState(@NotNull PremiumViewState viewState) {
    if (viewState == null) {
      throw new IllegalArgumentException("viewState cannot be null");
    }
    setFlags.set(4);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public AdvantageElementUiEntity title() {
    return title;
  }

  /**
   * Same pattern as viewState: a null is rejected before bit 5 is set.
   */
  @Override
  public PremiumTextViewModel_ title(@NotNull AdvantageElementUiEntity title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    setFlags.set(5);
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public PremiumTextViewModel_ clickListener(
      @Nullable Function1<? super String, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The unbound listener runs first, then the view's click listener is cleared so a recycled view
   * keeps no handler from this model.
   */
  @Override
  public void unbind(PremiumTextView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumTextView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PremiumTextView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * With no layout id to serve as a view type, a fixed 0 is returned.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumTextView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PremiumTextView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
