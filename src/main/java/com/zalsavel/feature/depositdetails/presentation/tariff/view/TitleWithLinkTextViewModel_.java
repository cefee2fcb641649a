/*
 * Epoxy model for one full-width TitleWithLinkTextView row that holds an elevation dimension
 * resource, an optional link click callback and a title, builds the view in code and pushes these
 * values onto it when bound. Every setter calls onMutation before changing state, and
 * handlePreBind and handlePostBind check that nothing changed after the model was added to a
 * controller. The bind overload that receives the previous model reapplies only the properties
 * that differ. equals and hashCode treat listeners and the click handler only as set or unset, so
 * swapping one lambda for another does not count as a change.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TitleWithLinkTextViewModel_ extends EpoxyModel<TitleWithLinkTextView> implements GeneratedModel<TitleWithLinkTextView>, TitleWithLinkTextViewModelBuilder {
  private OnModelBoundListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> boundListener;

  private OnModelUnboundListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> unboundListener;

  private OnModelVisibilityStateChangedListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> visibilityListener;

  @DimenRes
  private int elevationResourceId_Int = 0;

  @Nullable
  private Function0<Unit> linkClickHandler_Function0 = null;

  /**
   * The title may be plain text, a string resource, a formatted resource or a plural, and is only
   * resolved to text against a Context at bind time.
   */
  private StringAttributeData titleData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy's debug validation records the model's state at the moment it is added, which the
    // later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public TitleWithLinkTextView buildView(ViewGroup parent) {
    TitleWithLinkTextView v = new TitleWithLinkTextView(parent.getContext());
    // The view is built in code with no layout resource, so width fills the parent and height
    // wraps the title.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(TitleWithLinkTextView object) {
    super.bind(object);
    object.setElevationResource(elevationResourceId_Int);
    // A null handler is passed through unchanged, so the view gets no click callback.
    object.setLinkClickListener(linkClickHandler_Function0);
    object.setTitle(titleData.toString(object.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(TitleWithLinkTextView object, EpoxyModel previousModel) {
    // On a first bind, or when the view last showed another model type, there is nothing to
    // compare, so every property is set.
    if (!(previousModel instanceof TitleWithLinkTextViewModel_)) {
      bind(object);
      return;
    }
    TitleWithLinkTextViewModel_ that = (TitleWithLinkTextViewModel_) previousModel;
    super.bind(object);
    if (elevationResourceId_Int != that.elevationResourceId_Int) {
      object.setElevationResource(elevationResourceId_Int);
    }
    // The handler is reapplied only when it switches between set and unset, the same presence test
    // that equals uses.
    if ((linkClickHandler_Function0 == null) != (that.linkClickHandler_Function0 == null)) {
      object.setLinkClickListener(linkClickHandler_Function0);
    }
    // The title is resolved and set again only when the stored title data differs from the
    // previous model's.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(TitleWithLinkTextView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The click callback is cleared after the unbound listener runs, so a recycled view does not
    // keep this model's handler.
    object.setLinkClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width of a grid, for example 3 of 3 columns whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  public TitleWithLinkTextViewModel_ elevationResource(@DimenRes int elevationResource) {
    // onMutation comes before the assignment so Epoxy can detect a model being changed after it
    // was added to a controller.
    onMutation();
    this.elevationResourceId_Int = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResourceId_Int;
  }

  @Override
  public TitleWithLinkTextViewModel_ linkClickListener(@Nullable Function0<Unit> linkClickListener) {
    onMutation();
    this.linkClickHandler_Function0 = linkClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> linkClickListener() {
    return linkClickHandler_Function0;
  }

  @Override
  public TitleWithLinkTextViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    // The existing StringAttributeData is updated in place; only reset swaps in a new instance.
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ title(@StringRes int titleRes) {
    onMutation();
    this.titleData.setValue(titleRes);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.titleData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity selects the plural form, for example 1 or 5, and the format args fill that
    // form's placeholders.
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the title with the caller's Context on each call, so a resource-based title follows
    // that Context's configuration.
    return titleData.toString(context);
  }

  @Override
  public TitleWithLinkTextViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ layout(@LayoutRes int layoutRes) {
    // Any layout resource is refused because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleWithLinkTextViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ onBind(
      OnModelBoundListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener) {
    // Listener setters also count as mutations because whether a listener is set takes part in
    // equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ onUnbind(
      OnModelUnboundListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleWithLinkTextView object,
      final int position) {
    // Runs before bind and fails if the model changed between being added and being bound at this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleWithLinkTextView object, int position) {
    // The bound listener runs after bind, and the check that follows also catches a listener that
    // changes the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleWithLinkTextView object) {
    // The model's own listener is told first, then the base class handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleWithLinkTextView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TitleWithLinkTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleWithLinkTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    // The listeners and the click handler are left out; only elevation and title data are printed
    // before the base description.
    return "TitleWithLinkTextViewModel_{"
        + "elevationResource_Int=" + elevationResourceId_Int
        + ", "
        + "title_StringAttributeData=" + titleData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleWithLinkTextViewModel_)) return false;
    if (!super.equals(o)) return false;
    TitleWithLinkTextViewModel_ that = (TitleWithLinkTextViewModel_) o;
    // Listeners are compared only by presence, so two models whose callbacks are different lambdas
    // can still be equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (elevationResourceId_Int != that.elevationResourceId_Int) return false;
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) return false;
    if ((linkClickHandler_Function0 == null) != (that.linkClickHandler_Function0 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The elevation resource id is mixed in directly, and the title uses its own hash, or 0 when
    // it is null.
    result = 31 * result + elevationResourceId_Int;
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (linkClickHandler_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public TitleWithLinkTextViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    elevationResourceId_Int = 0;
    linkClickHandler_Function0 = null;
    // A fresh StringAttributeData returns the title to its starting empty-text state instead of
    // keeping old resource or format arguments.
    titleData = new StringAttributeData((CharSequence) null);
    // The base reset runs after this model's fields are cleared.
    super.reset();
    return this;
  }
}
