/*
 * Describes one full-width offer-details title row for an Epoxy list, holding a title string
 * resource, two optional click callbacks and four optional lifecycle listeners, and applying them
 * to an OfferDetailsTitleView that it creates in code. Each setter calls onMutation before it
 * writes and returns the model, so calls can be chained. bind copies every value onto the view.
 * The two-argument bind rewrites only the values that differ from the previous model, and unbind
 * removes the click callbacks again. Equality and hashing look only at whether each listener or
 * callback is present, plus the exact title resource.
 */
package com.zalsavel.feature.productoffer.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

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

public class OfferDetailsTitleViewModel_ extends EpoxyModel<OfferDetailsTitleView> implements
    GeneratedModel<OfferDetailsTitleView>, OfferDetailsTitleViewModelBuilder {
  private OnModelBoundListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> boundListener;

  private OnModelUnboundListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> unboundListener;

  private OnModelVisibilityStateChangedListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> visibilityStateListener;

  private OnModelVisibilityChangedListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> visibilityListener;

  /**
   * Zero is the unset value; reset puts it back.
   */
  @StringRes
  private int titleRes = 0;

  @Nullable
  private Function0<Unit> openClickCallback = null;

  @Nullable
  private Function0<Unit> moreInfoClickCallback = null;

  /**
   * The base addTo runs first, then addWithDebugValidation records the model's state, so the
   * pre-bind and post-bind checks can tell whether it changed afterwards.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners and callbacks count only by whether they are present. For example, two models with
   * title 5 and two different non-null open callbacks are equal, while a model whose open callback
   * is null is not equal to one whose open callback is set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferDetailsTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferDetailsTitleViewModel_ that = (OfferDetailsTitleViewModel_) o;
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
    if (titleRes != that.titleRes) {
      return false;
    }
    if ((openClickCallback == null) != (that.openClickCallback == null)) {
      return false;
    }
    if ((moreInfoClickCallback == null) != (that.moreInfoClickCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView and no layout resource is used, so asking for one fails;
   * layout(int) below refuses for the same reason.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each listener and callback adds 1 if set and 0 if not, and titleRes is added as it is, so
   * models that equals treats as equal get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + titleRes;
    result = 31 * result + (openClickCallback != null ? 1 : 0);
    result = 31 * result + (moreInfoClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfferDetailsTitleViewModel_{"
        + "title_Int=" + titleRes
        + "}"
        + super.toString();
  }

  @Override
  public OfferDetailsTitleView buildView(ViewGroup parent) {
    OfferDetailsTitleView v = new OfferDetailsTitleView(parent.getContext());
    // The row fills the parent's width and is only as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs after bind, and the state check follows it, so a change made inside
   * the listener is also reported.
   */
  @Override
  public void handlePostBind(OfferDetailsTitleView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reports any change made between addTo and the start of bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, OfferDetailsTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OfferDetailsTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation comes before the write so the base class can see a change made after the model was
   * added; the other setters follow the same order.
   */
  @Override
  public OfferDetailsTitleViewModel_ onBind(OnModelBoundListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ onMoreInfoClick(@Nullable Function0<Unit> moreInfoClickCallback) {
    onMutation();
    this.moreInfoClickCallback = moreInfoClickCallback;
    return this;
  }

  /**
   * Getter with no argument; the overload above with an argument is the setter.
   */
  @Nullable
  public Function0<Unit> onMoreInfoClick() {
    return moreInfoClickCallback;
  }

  @Override
  public OfferDetailsTitleViewModel_ onOpenClick(@Nullable Function0<Unit> openClickCallback) {
    onMutation();
    this.openClickCallback = openClickCallback;
    return this;
  }

  @Nullable
  public Function0<Unit> onOpenClick() {
    return openClickCallback;
  }

  @Override
  public OfferDetailsTitleViewModel_ onUnbind(OnModelUnboundListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Every field of this class goes back to its default before the base state is reset, and the
   * model is returned for reuse.
   */
  @Override
  public OfferDetailsTitleViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    titleRes = 0;
    openClickCallback = null;
    moreInfoClickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @StringRes
  public int title() {
    return titleRes;
  }

  @Override
  public OfferDetailsTitleViewModel_ title(@StringRes int title) {
    onMutation();
    this.titleRes = title;
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The model's own listener is called first, and then the base handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfferDetailsTitleView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OfferDetailsTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferDetailsTitleViewModel_, OfferDetailsTitleView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfferDetailsTitleView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The click callbacks are cleared after the unbound listener runs, so the view no longer holds
   * this model's lambdas when it is reused.
   */
  @Override
  public void unbind(OfferDetailsTitleView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnOpenClick(null);
    object.setOnMoreInfoClick(null);
  }

  /**
   * Always takes the full span count, so the row fills a whole grid line.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Applies all three values unconditionally: the more-info callback, then the title, then the
   * open callback.
   */
  @Override
  public void bind(OfferDetailsTitleView object) {
    super.bind(object);
    object.setOnMoreInfoClick(moreInfoClickCallback);
    object.setTitle(titleRes);
    object.setOnOpenClick(openClickCallback);
  }

  /**
   * Falls back to a full bind when the previous model is of another type. Otherwise each value is
   * sent only if it differs by the same rules as equals. For example, a previous title of 10 and a
   * new title of 12 calls setTitle(12), while two non-null open callbacks leave setOnOpenClick
   * uncalled.
   */
  @Override
  public void bind(OfferDetailsTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof OfferDetailsTitleViewModel_)) {
      bind(object);
      return;
    }
    OfferDetailsTitleViewModel_ that = (OfferDetailsTitleViewModel_) previousModel;
    super.bind(object);
    if ((moreInfoClickCallback == null) != (that.moreInfoClickCallback == null)) {
      object.setOnMoreInfoClick(moreInfoClickCallback);
    }
    if (titleRes != that.titleRes) {
      object.setTitle(titleRes);
    }
    if ((openClickCallback == null) != (that.openClickCallback == null)) {
      object.setOnOpenClick(openClickCallback);
    }
  }

  /**
   * The id overloads pass straight to the base class and return this model so the chain stays
   * typed.
   */
  @Override
  public OfferDetailsTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public OfferDetailsTitleViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
