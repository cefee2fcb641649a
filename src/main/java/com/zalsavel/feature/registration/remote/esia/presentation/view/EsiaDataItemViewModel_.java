/*
 * Describes one ESIA data row in an Epoxy list whose view is built in code. It creates an
 * EsiaDataItemView, pushes a title resource id and a text value into it on bind, and forwards
 * bind, unbind and visibility events to optional listeners. The title, text and listener setters
 * call onMutation first, and handlePreBind and handlePostBind check that the state has not changed
 * since the model was added. equals and hashCode cover the title, the text and only whether each
 * listener is set. Diff binding compares against the previous model and updates only the fields
 * that changed.
 */
package com.zalsavel.feature.registration.remote.esia.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

/**
 * A {@link EpoxyModel} that uses an {@link android.view.View} to represent a single model.
 * <p>
 * The view is instantiated and returned from {@link #buildView(android.view.ViewGroup)}.
 */
public class EsiaDataItemViewModel_ extends EpoxyModel<EsiaDataItemView> implements GeneratedModel<EsiaDataItemView>, EsiaDataItemViewModelBuilder {
  /**
   * Optional callbacks; only whether each is null takes part in equals and hashCode, so replacing
   * one non-null listener with another does not count as a model change.
   */
  private OnModelBoundListener<EsiaDataItemViewModel_, EsiaDataItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EsiaDataItemViewModel_, EsiaDataItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EsiaDataItemViewModel_, EsiaDataItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EsiaDataItemViewModel_, EsiaDataItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts at 0 and reset returns it there; bind passes whatever id is held straight to setTitle.
   */
  @StringRes
  private int titleRes_Int = 0;

  /**
   * Holds the text in whichever form a text overload set: literal, resource, formatted resource or
   * plural. It starts with a null default and is turned into a string against a Context only when
   * bound or read.
   */
  private StringAttributeData textAttribute = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EsiaDataItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    EsiaDataItemViewModel_ that = (EsiaDataItemViewModel_) o;
    // Listeners are compared by null-ness only, matching the 1 or 0 that hashCode adds for them.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (titleRes_Int != that.titleRes_Int) return false;
    // Text equality is decided by StringAttributeData itself, so this model never resolves strings
    // in order to compare them.
    if (textAttribute != null ? !textAttribute.equals(that.textAttribute) : that.textAttribute != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Rows come from buildView, so a request for a layout resource is an error rather than a
    // fallback.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getText(Context context) {
    // Resolves the stored text with the given Context; the result may be null, as the annotation
    // allows.
    return textAttribute.toString(context);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the multiplier 31. For example, from a base of 7 with only the
    // bound listener set, the first two steps give 7*31+1 = 218 and then 218*31 = 6758. Large
    // totals wrap around in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleRes_Int;
    result = 31 * result + (textAttribute != null ? textAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title and text followed by the base description; listeners are left out.
    return "EsiaDataItemViewModel_{" +
        "title_Int=" + titleRes_Int +
        ", text_StringAttributeData=" + textAttribute +
        "}" + super.toString();
  }

  @Override
  public void unbind(EsiaDataItemView object) {
    // The base unbind runs before the user listener, and the listener is called only when one was
    // set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EsiaDataItemView buildView(ViewGroup parent) {
    // Each row is created in code with the parent's context. It fills the parent's width and is
    // only as tall as its content, and the margin-aware params allow margins on the row.
    EsiaDataItemView v = new EsiaDataItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EsiaDataItemView object) {
    super.bind(object);
    // A full bind sets both fields unconditionally, and the text is resolved with the view's own
    // Context.
    object.setTitle(titleRes_Int);
    object.setText(textAttribute.toString(object.getContext()));
  }

  @Override
  public void bind(EsiaDataItemView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so it falls back
    // to a full bind.
    if (!(previousModel instanceof EsiaDataItemViewModel_)) {
      bind(object);
      return;
    }
    EsiaDataItemViewModel_ that = (EsiaDataItemViewModel_) previousModel;
    // The base bind is called directly instead of this class's bind(object), so title and text are
    // not set twice.
    super.bind(object);
    // Only changed fields reach the view: if the previous and new titles are both 5, setTitle is
    // skipped, while differing text still triggers setText.
    if (titleRes_Int != that.titleRes_Int) {
      object.setTitle(titleRes_Int);
    }
    if (textAttribute != null ? !textAttribute.equals(that.textAttribute) : that.textAttribute != null) {
      object.setText(textAttribute.toString(object.getContext()));
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      EsiaDataItemView object, int position) {
    // Runs before binding and fails, reporting the position, if a setter changed the model after
    // it was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EsiaDataItemView object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count, so with 3 spans it gets 3 and fills a whole grid
    // line.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EsiaDataItemView object) {
    // The user listener is notified before the base implementation sees the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EsiaDataItemView object) {
    // Same order as the partial-visibility callback: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Set the listener that will be called when the model is bound to a view. This is called after
   * all other view binding has occurred. This will be called each time the model is bound, which
   * can be multiple times for a single instance of the model.
   * <p>
   * The callback receives the model, the view it was bound to, and its position in the adapter.
   */
  public EsiaDataItemViewModel_ onBind(
      OnModelBoundListener<EsiaDataItemViewModel_, EsiaDataItemView> listener) {
    // onMutation precedes each write so that a change to a model already added to a controller is
    // detected instead of applied silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a listener that will be called when the model is unbound from a view. This can be useful
   * for cleanup.
   */
  public EsiaDataItemViewModel_ onUnbind(
      OnModelUnboundListener<EsiaDataItemViewModel_, EsiaDataItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a listener that will be called when the model's visibility state changes. Like the
   * visibility callback, this indicates that the model is fully visible or invisible, whereas the
   * visibility callback indicates partial visibility.
   * <p>
   * The visibility state is one of
   * <ul>
   *   <li>{@link EpoxyVisibilityTracker#STATE_FULL_IMPRESSION_VISIBLE}</li>
   *   <li>{@link EpoxyVisibilityTracker#STATE_FULL_IMPRESSION_INVISIBLE}</li>
   * </ul>
   */
  public EsiaDataItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EsiaDataItemViewModel_, EsiaDataItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a listener that will be called when the model's visibility changes.
   * <p>
   * The percentages are represented as floats, with 1 meaning 100% visible and 0 meaning 0%.
   */
  public EsiaDataItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EsiaDataItemViewModel_, EsiaDataItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ reset() {
    // Returns each field of this class to its initial value before letting the base class reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    titleRes_Int = 0;
    // A fresh attribute replaces the old one, giving the same null default the field starts with.
    this.textAttribute = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ hide() {
    // hide and show only narrow the return type so that chained calls keep this class.
    super.hide();
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ layout(@LayoutRes
      int arg1) {
    // Same rule as getDefaultLayout: a layout id cannot be used with a view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EsiaDataItemViewModel_ title(@StringRes int titleResource) {
    onMutation();
    // Stores only the resource id, which bind later hands to setTitle.
    this.titleRes_Int = titleResource;
    return this;
  }

  @StringRes
  public int title() {
    // Returns the stored title id, which is 0 until title is called or after reset.
    return titleRes_Int;
  }

  @Override
  public EsiaDataItemViewModel_ text(@Nullable CharSequence text) {
    onMutation();
    // Each text overload writes into the same attribute, so the value it holds decides what
    // setText receives at bind time.
    this.textAttribute.setValue(text);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ text(@StringRes int stringRes) {
    onMutation();
    this.textAttribute.setValue(stringRes);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.textAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Plural form: quantity selects the plural variant and formatArgs fill it when it is resolved
    // at bind time, so a quantity of 1 and a quantity of 5 can read differently.
    this.textAttribute.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base model and returns this class for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, keeping the builder chain
    // typed to this class.
    super.id(id);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EsiaDataItemViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
