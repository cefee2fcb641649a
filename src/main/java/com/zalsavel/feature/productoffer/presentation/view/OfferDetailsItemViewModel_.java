/*
 * Epoxy model that renders one OfferDetailsItemView. The view is built in code rather than from a
 * layout and spans the full row width. A controller configures the model through chained setters,
 * each of which calls onMutation and stores a value; addTo then requires info to have been set. At
 * bind time the model copies its fields onto the view, or copies only the fields that differ from
 * a previous model. On unbind it strips the click actions. equals and hashCode drive Epoxy's
 * diffing and judge callbacks and listeners by presence only.
 */
package com.zalsavel.feature.productoffer.presentation.view;

import android.view.ViewGroup;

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
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntityItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @see OfferDetailsItemViewModelBuilder
 */
public class OfferDetailsItemViewModel_ extends EpoxyModel<OfferDetailsItemView>
    implements GeneratedModel<OfferDetailsItemView>, OfferDetailsItemViewModelBuilder {
  /**
   * The four listeners are optional and are never handed to the view. They are invoked from
   * handlePostBind, unbind and the two visibility callbacks, and reset clears them.
   */
  private OnModelBoundListener<OfferDetailsItemViewModel_, OfferDetailsItemView> onBindListener;

  private OnModelUnboundListener<OfferDetailsItemViewModel_, OfferDetailsItemView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<OfferDetailsItemViewModel_, OfferDetailsItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OfferDetailsItemViewModel_, OfferDetailsItemView> onVisibilityChangedListener;

  /**
   * Only bit 0 is used. It records whether info was set so that addTo can demand it, and reset
   * clears it.
   */
  private final BitSet setFields = new BitSet(4);

  @NotNull
  private OfferUiEntityItem info;

  @DrawableRes
  private int imageRes = 0;

  @Nullable
  private Function0<Unit> openClickAction = null;

  @Nullable
  private Function0<Unit> moreInfoClickAction = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model and debug validation runs before the required-field check.
    // The IllegalStateException therefore surfaces during the controller's model build.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfferDetailsItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferDetailsItemViewModel_ that = (OfferDetailsItemViewModel_) o;
    // Listeners count only by being null or not, so two models holding different non-null
    // listeners still compare equal.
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
    // info is the only reference field compared by value, through OfferUiEntityItem.equals.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (imageRes != that.imageRes) {
      return false;
    }
    // Click actions follow the same presence-only rule: replacing one non-null lambda with another
    // leaves the two models equal.
    if ((openClickAction == null) != (that.openClickAction == null)) {
      return false;
    }
    if ((moreInfoClickAction == null) != (that.moreInfoClickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener and action contributes 1 or 0,
    // info contributes its own hash and imageRes its int value, all folded by multiplying by 31.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (info != null ? info.hashCode() : 0);
    _result = 31 * _result + imageRes;
    _result = 31 * _result + (openClickAction != null ? 1 : 0);
    _result = 31 * _result + (moreInfoClickAction != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only info and the image id are printed, followed by the base model's text; callbacks and
    // listeners are left out.
    return "OfferDetailsItemViewModel_{"
        + "info_OfferUiEntityItem=" + info
        + ", image_Int=" + imageRes
        + "}"
        + super.toString();
  }

  @Override
  public void bind(OfferDetailsItemView object) {
    // A full bind pushes all four values unconditionally.
    super.bind(object);
    object.setOnMoreInfoClick(moreInfoClickAction);
    object.setInfo(info);
    object.setOnOpenClick(openClickAction);
    object.setImage(imageRes);
  }

  @Override
  public void bind(OfferDetailsItemView object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so this falls back to the full
    // bind.
    if (!(previousModel instanceof OfferDetailsItemViewModel_)) {
      bind(object);
      return;
    }
    OfferDetailsItemViewModel_ that = (OfferDetailsItemViewModel_) previousModel;
    super.bind(object);
    // Only changed fields are pushed, and a click action is re-sent only when it switches between
    // null and non-null. Example: if the previous moreInfoClickAction was null and the new one is
    // set, the presence differs, so setOnMoreInfoClick receives the new action.
    if ((moreInfoClickAction == null) != (that.moreInfoClickAction == null)) {
      object.setOnMoreInfoClick(moreInfoClickAction);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
    if ((openClickAction == null) != (that.openClickAction == null)) {
      object.setOnOpenClick(openClickAction);
    }
    // Example: with the same drawable id on both models, setImage is skipped.
    if (imageRes != that.imageRes) {
      object.setImage(imageRes);
    }
  }

  @Override
  public void unbind(OfferDetailsItemView object) {
    super.unbind(object);
    // The unbind listener sees the view before its click actions are cleared.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Both click actions are set back to null on the view, and clearListener is called, before the
    // view can be reused for another model.
    object.setOnOpenClick(null);
    object.setOnMoreInfoClick(null);
    object.clearListener();
  }

  /**
   * The id overloads forward to EpoxyModel and narrow the return type, so chaining keeps the
   * generated type.
   */
  @Override
  public OfferDetailsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ info(@NotNull OfferUiEntityItem info) {
    // Null is refused explicitly despite the @NotNull annotation, so a Java caller gets
    // IllegalArgumentException at once instead of a failure later.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // Marks info as set for the addTo check. onMutation runs before the assignment so that Epoxy
    // can reject a change to a model that is already added.
    this.setFields.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  @NotNull
  public OfferUiEntityItem info() {
    return info;
  }

  @Override
  public OfferDetailsItemViewModel_ image(@DrawableRes int imageRes) {
    // image is optional and sets no bit in setFields.
    onMutation();
    this.imageRes = imageRes;
    return this;
  }

  @DrawableRes
  public int image() {
    return imageRes;
  }

  @Override
  public OfferDetailsItemViewModel_ onOpenClick(@Nullable Function0<Unit> openClickAction) {
    onMutation();
    this.openClickAction = openClickAction;
    return this;
  }

  @Nullable
  public Function0<Unit> onOpenClick() {
    return openClickAction;
  }

  @Override
  public OfferDetailsItemViewModel_ onMoreInfoClick(@Nullable Function0<Unit> moreInfoClickAction) {
    onMutation();
    this.moreInfoClickAction = moreInfoClickAction;
    return this;
  }

  @Nullable
  public Function0<Unit> onMoreInfoClick() {
    return moreInfoClickAction;
  }

  @Override
  public OfferDetailsItemViewModel_ onBind(
      OnModelBoundListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener) {
    // Listener setters go through onMutation like the content setters, because listener presence
    // is part of equals.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ onUnbind(
      OnModelUnboundListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfferDetailsItemView view) {
    // The model's own listener runs before the base-class handler; onVisibilityStateChanged uses
    // the same order.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfferDetailsItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public OfferDetailsItemViewModel_ reset() {
    // Every field returns to its default, including setFields, so info must be set again before
    // the next addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFields.clear();
    info = null;
    imageRes = 0;
    openClickAction = null;
    moreInfoClickAction = null;
    super.reset();
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OfferDetailsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, and views come only from buildView, so both layout hooks throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OfferDetailsItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public OfferDetailsItemView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content.
    OfferDetailsItemView v  = new OfferDetailsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span: in a grid of 3 spans the item occupies all 3, so it sits on its own row.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(OfferDetailsItemView object, int position) {
    // The bind listener receives the adapter position. After it runs, the model checks that it was
    // not mutated during the bind.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OfferDetailsItemView object, int position) {
    // Before binding, verifies that the model's state still matches its state when it was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
