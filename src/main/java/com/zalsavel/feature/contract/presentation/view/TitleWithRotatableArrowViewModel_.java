/*
 * Describes one full-width list row for Epoxy that shows a TitleWithRotatableArrowView with a
 * title, an expanded flag and an optional click callback. The chained setters call onMutation and
 * then store a value, and addTo rejects a model whose title was never set. bind copies the values
 * onto a view built in code, and the two-argument bind copies only the values that differ from the
 * previous model. equals and hashCode cover the same values, with listeners and the callback
 * counted only by whether they are null, and reset returns everything to its default.
 */
package com.zalsavel.feature.contract.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link TitleWithRotatableArrowView}, a view with a title and a rotatable arrow.
 */
public class TitleWithRotatableArrowViewModel_ extends EpoxyModel<TitleWithRotatableArrowView> implements GeneratedModel<TitleWithRotatableArrowView>, TitleWithRotatableArrowViewModelBuilder {
  /**
   * These four optional listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each one is invoked only when it is non-null.
   */
  private OnModelBoundListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set. Only bit 1 is used in this class: any title setter sets it,
   * and addTo requires it.
   */
  private final BitSet setAttributes = new BitSet(3);

  /**
   * Optional and false by default. No bit tracks it, so addTo accepts a model that never set it.
   */
  private boolean expanded_Boolean = false;

  /**
   * Holds the title as a literal CharSequence, a string resource with format arguments, or a
   * plural resource with a quantity. It becomes text only when a Context is supplied, in bind or
   * getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Optional. Null means the view gets no click listener.
   */
  @Nullable
  private Function0<Unit> clickCallback_Function0 = null;


  /**
   * Add this model to a controller. This will throw an exception if the model hasn't been fully set up
   * via the builder.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo and the debug validation both run before the title check, so a missing title
    // is reported after them.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Sets the span size callback which will be used if this model is added to a grid
   * layout.
   *
   * @param callback Returns the span size for this model in a grid layout given the total span
   * count for the grid.
   */
  @Override
  public TitleWithRotatableArrowViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row. In a grid with totalSpanCount 3, every position gets 3, whatever
    // the position or itemCount.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(TitleWithRotatableArrowView object) {
    super.bind(object);
    object.setClickListener(clickCallback_Function0);
    object.setExpanded(expanded_Boolean);
    // The title is resolved against the view's own Context, which string and plural resources
    // need.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(TitleWithRotatableArrowView object, EpoxyModel previousModel) {
    // With no previous model, or one of another type, the fields cannot be compared, so a full
    // bind is done instead.
    if (!(previousModel instanceof TitleWithRotatableArrowViewModel_)) {
      bind(object);
      return;
    }
    TitleWithRotatableArrowViewModel_ that = (TitleWithRotatableArrowViewModel_) previousModel;
    super.bind(object);
    // As in equals, the callback is compared only by whether it is null. Going from none to one,
    // or back, reassigns it, but a change between two non-null callbacks does not reach the view
    // on this path.
    if ((clickCallback_Function0 == null) != (that.clickCallback_Function0 == null)) {
      object.setClickListener(clickCallback_Function0);
    }
    if (expanded_Boolean != that.expanded_Boolean) {
      object.setExpanded(expanded_Boolean);
    }
    // setTitle runs only when StringAttributeData.equals reports a difference, for example when
    // switching from one string resource to another.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(TitleWithRotatableArrowView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      // The unbind listener runs while the view still holds its click listener. The listener is
      // then cleared so the recycled view keeps no reference to this model's callback.
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleWithRotatableArrowViewModel_)) return false;
    if (!super.equals(o)) return false;
    TitleWithRotatableArrowViewModel_ that = (TitleWithRotatableArrowViewModel_) o;
    // Listeners and the callback are compared by presence only. Two models that differ just in
    // which non-null listener or callback they hold are therefore equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (expanded_Boolean != that.expanded_Boolean) return false;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) return false;
    if ((clickCallback_Function0 == null) != (that.clickCallback_Function0 == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener, the callback and the expanded flag add 1 or 0, and the title
    // adds its own hash, each folded in by multiplying by 31. For example, with base hash h and
    // only onBind set, the first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expanded_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the expanded flag and the title, followed by the base description. Listeners and
    // the callback are left out.
    return "TitleWithRotatableArrowViewModel_{" +
        "expanded_Boolean=" + expanded_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public TitleWithRotatableArrowView buildView(ViewGroup parent) {
    TitleWithRotatableArrowView v = new TitleWithRotatableArrowView(parent.getContext());
    // The width fills the parent and the height wraps the content. MarginLayoutParams lets the
    // containing layout apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TitleWithRotatableArrowView object) {
    // The model's own listener runs before the base class handles the state change.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleWithRotatableArrowView object) {
    // As with the state callback, the listener sees the raw visible sizes and percentages before
    // the base class does.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value for every instance, because getDefaultLayout has no layout to offer.
    return 0;
  }

  public TitleWithRotatableArrowViewModel_ clickListener(
      @Nullable Function0<Unit> clickCallback) {
    // onMutation runs before every setter's change, so a change made after the model was added can
    // be caught by the base class's checks.
    onMutation();
    this.clickCallback_Function0 = clickCallback;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    // Returns the stored callback, which is null unless clickListener was given one.
    return clickCallback_Function0;
  }

  public TitleWithRotatableArrowViewModel_ expanded(boolean expanded) {
    onMutation();
    this.expanded_Boolean = expanded;
    return this;
  }

  public boolean expanded() {
    return expanded_Boolean;
  }

  public TitleWithRotatableArrowViewModel_ title(@StringRes int titleRes) {
    onMutation();
    // Any of the four title setters sets bit 1, and that is what addTo checks.
    setAttributes.set(1);
    title_StringAttributeData.setValue(titleRes);
    return this;
  }

  public TitleWithRotatableArrowViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    setAttributes.set(1);
    // The format arguments are stored with the resource id and applied when the title is resolved
    // with a Context.
    title_StringAttributeData.setValue(titleRes, formatArgs);
    return this;
  }

  public TitleWithRotatableArrowViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    setAttributes.set(1);
    // A null literal title is rejected with an IllegalArgumentException.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public TitleWithRotatableArrowViewModel_ titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(1);
    // The quantity chooses the plural form at resolve time, so quantities 1 and 5 can give
    // different strings from the same resource.
    title_StringAttributeData.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Takes a Context because resource-based titles are resolved only here and in bind.
    return title_StringAttributeData.toString(context);
  }

  public TitleWithRotatableArrowViewModel_ onBind(
      OnModelBoundListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener) {
    onMutation();
    // Each listener setter also changes equality, because equals counts whether each listener is
    // present.
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TitleWithRotatableArrowViewModel_ onUnbind(
      OnModelUnboundListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TitleWithRotatableArrowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TitleWithRotatableArrowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Not supported: this model's view is created programmatically.
   */
  @Override
  public TitleWithRotatableArrowViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout ids are refused because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Add a model to build
   *
   * @param id1 the first id to use
   * @param id2 the second id to use
   */
  @Override
  public TitleWithRotatableArrowViewModel_ id(long id1, long id2) {
    // Each id overload hands off to the base class and returns this typed as the model, so chained
    // calls keep access to this model's setters.
    super.id(id1, id2);
    return this;
  }

  /**
   * Add a model to build
   *
   * @param id the first id to use
   */
  @Override
  public TitleWithRotatableArrowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Add a model to build.
   *
   * @param id an id to use
   */
  @Override
  public TitleWithRotatableArrowViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Add a model to build.
   *
   * @param id1 the first id to use
   * @param id2 the second id to use
   */
  @Override
  public TitleWithRotatableArrowViewModel_ id(@androidx.annotation.Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Add a model to build.
   *
   * @param key a key to use as the id
   */
  @Override
  public TitleWithRotatableArrowViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Add a model to build.
   *
   * @param keys keys to use as the id
   */
  @Override
  public TitleWithRotatableArrowViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public TitleWithRotatableArrowViewModel_ show() {
    // show, show(boolean) and hide hand off to the base class and only narrow the return type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public TitleWithRotatableArrowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleWithRotatableArrowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleWithRotatableArrowView object, final int position) {
    // Runs before the values reach the view, so a change made after addTo is reported before any
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final TitleWithRotatableArrowView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check that follows, so a listener that changes the
      // model is also caught.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleWithRotatableArrowViewModel_ reset() {
    // Clears the listeners, the title bit and every value back to its field default. The title
    // gets a fresh StringAttributeData rather than reusing the old one, and the base reset runs
    // last.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setAttributes.clear();
    expanded_Boolean = false;
    title_StringAttributeData = new StringAttributeData();
    clickCallback_Function0 = null;
    super.reset();
    return this;
  }
}
