/*
 * Describes one tab title for an Epoxy list. Callers set a title resource, a new-item count, a
 * selected flag and a click callback through chained setters, and each setter calls onMutation()
 * first so the base class can catch changes made after the model is added to a controller.
 * buildView creates the view in code, bind pushes all four values onto it, and the diff bind with
 * a previous model pushes only the values that differ. equals and hashCode drive that diffing, and
 * they compare callbacks and listeners only by whether they are null. unbind detaches the click
 * callback before the view is reused.
 */
package com.zalsavel.feature.products.quickActions.presentation.view;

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

/**
 * Model for one QuickActionsTabTitleView: the value fields hold what bind will apply, and the four
 * listener fields are optional hooks called around bind, unbind and visibility changes.
 */
public class QuickActionsTabTitleViewModel_ extends EpoxyModel<QuickActionsTabTitleView> implements GeneratedModel<QuickActionsTabTitleView>, QuickActionsTabTitleViewModelBuilder {
  private OnModelBoundListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onBindListener;
  private OnModelUnboundListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onVisibilityChangedListener;

  /**
   * String resource id for the title; it starts at 0 and reset() puts it back to 0.
   */
  @StringRes
  private int title_Int = 0;

  private int newItems_Int = 0;

  private boolean isSelected_Boolean = false;

  /**
   * Optional click callback; equality and the diff bind look only at whether it is null, so one
   * non-null callback replaced by another changes neither hashCode nor the diff bind's output.
   */
  @Nullable
  private Function0<Unit> onClick_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When debug validation is on, this records the model's state at the moment it is added, which
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof QuickActionsTabTitleViewModel_)) {
      return false;
    }
    // Base-class fields such as the id must match before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    QuickActionsTabTitleViewModel_ that = (QuickActionsTabTitleViewModel_) o;
    // Listeners count only as present or absent, never by identity.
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
    if (title_Int != that.title_Int) {
      return false;
    }
    if (newItems_Int != that.newItems_Int) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the multiplier 31, so a field's weight depends on how many
    // fields follow it: newItems is followed by two more steps, so newItems 3 versus 4 shifts the
    // result by 31*31 = 961 when all else matches.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + title_Int;
    result = 31 * result + newItems_Int;
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three plain values, leaves out callbacks and listeners, then appends the
    // base-class text.
    return "QuickActionsTabTitleViewModel_{" +
        "title_Int=" + title_Int +
        ", newItems_Int=" + newItems_Int +
        ", isSelected_Boolean=" + isSelected_Boolean +
        "}" + super.toString();
  }

  @Override
  public QuickActionsTabTitleView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated, and is sized to
    // its content in both directions with margin-capable layout params.
    QuickActionsTabTitleView v = new QuickActionsTabTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final QuickActionsTabTitleView object, int position) {
    // The bind listener runs before the check, so a listener that changes this model during bind
    // is caught by the check that follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuickActionsTabTitleView object, final int position) {
    // Catches setters called after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public QuickActionsTabTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ isSelected(boolean isSelected) {
    // onMutation runs before the field changes so the base class can reject a change once the
    // model has been added to a controller.
    onMutation();
    isSelected_Boolean = isSelected;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view, so both layout hooks throw
    // instead of returning an id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public QuickActionsTabTitleViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The numbers of new items in the tab
   */
  @Override
  public QuickActionsTabTitleViewModel_ newItems(int newItems_Int) {
    onMutation();
    this.newItems_Int = newItems_Int;
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ onBind(OnModelBoundListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  /**
   * Called when the tab title is clicked
   */
  @Override
  public QuickActionsTabTitleViewModel_ onClick(@Nullable Function0<Unit> onClick_Function0) {
    onMutation();
    this.onClick_Function0 = onClick_Function0;
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ onUnbind(OnModelUnboundListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ reset() {
    // Restores every field to its declared default before the base reset, so a reused instance
    // carries no title, count, selection or callbacks from earlier use.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    title_Int = 0;
    newItems_Int = 0;
    isSelected_Boolean = false;
    onClick_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * The title to be shown in the tab
   */
  @Override
  public QuickActionsTabTitleViewModel_ title(@StringRes int title) {
    onMutation();
    this.title_Int = title;
    return this;
  }

  @Override
  public void unbind(QuickActionsTabTitleView object) {
    super.unbind(object);
    // The unbind listener sees the view while its click callback is still attached; the callback
    // is cleared afterwards so a recycled view no longer holds it.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(QuickActionsTabTitleView object) {
    super.bind(object);
    // Pushes all four values unconditionally; the diff overload below falls back to this when it
    // has no comparable previous model.
    object.setNewItems(newItems_Int);
    object.isSelected(isSelected_Boolean);
    object.setTitle(title_Int);
    object.setOnClick(onClick_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, QuickActionsTabTitleView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuickActionsTabTitleView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public QuickActionsTabTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain readers of the set values; unlike the setters they do not call onMutation.
   */
  public boolean isSelected() {
    return isSelected_Boolean;
  }

  public int newItems() {
    return newItems_Int;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  @Override
  public QuickActionsTabTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @StringRes
  public int title() {
    return title_Int;
  }

  @Override
  public QuickActionsTabTitleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(final QuickActionsTabTitleView view, final EpoxyModel previousModel) {
    // A null previous model or one of another class fails instanceof and cannot be diffed against,
    // so everything is bound.
    if (!(previousModel instanceof QuickActionsTabTitleViewModel_)) {
      bind(view);
      return;
    }
    QuickActionsTabTitleViewModel_ that = (QuickActionsTabTitleViewModel_) previousModel;
    super.bind(view);
    // Each value is pushed only when it differs: going from isSelected false to true with the same
    // title and count calls only view.isSelected(true).
    if (newItems_Int != that.newItems_Int) {
      view.setNewItems(newItems_Int);
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      view.isSelected(isSelected_Boolean);
    }
    if (title_Int != that.title_Int) {
      view.setTitle(title_Int);
    }
    // The callback is re-applied only when it appears or disappears, matching how equals treats
    // it.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      view.setOnClick(onClick_Function0);
    }
  }

  @Override
  public QuickActionsTabTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QuickActionsTabTitleViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always fills the whole row in a grid: with spanCount 3 it returns 3 for every position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
