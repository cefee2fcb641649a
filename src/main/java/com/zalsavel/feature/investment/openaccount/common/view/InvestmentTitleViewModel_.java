/*
 * Describes one full-width title row for an Epoxy list: it keeps the title as a
 * StringAttributeData, builds an InvestmentTitleView in code and copies the resolved text into it
 * on bind. Every setter calls onMutation before changing state, and the pre- and post-bind hooks
 * check that nothing changed after the model was added to a controller. equals and hashCode cover
 * the title and only whether each listener is set; the list diff uses them to decide when a row
 * must be rebound. bind with a previous model then updates the title only if it differs, and reset
 * clears all state so the instance can be configured again.
 */
package com.zalsavel.feature.investment.openaccount.common.view;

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

public class InvestmentTitleViewModel_ extends EpoxyModel<InvestmentTitleView> implements GeneratedModel<InvestmentTitleView>, InvestmentTitleViewModelBuilder {
  /**
   * Optional callbacks, each called from the matching lifecycle hook below; null means none is
   * registered.
   */
  private OnModelBoundListener<InvestmentTitleViewModel_, InvestmentTitleView> onBindListener_EpoxyGeneratedModel;

  private OnModelUnboundListener<InvestmentTitleViewModel_, InvestmentTitleView> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvestmentTitleViewModel_, InvestmentTitleView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvestmentTitleViewModel_, InvestmentTitleView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Holds the title as plain text, as a string resource with format arguments, or as a plurals
   * resource with a quantity; each title setter replaces the previous form, and the text is
   * resolved against a Context only when read.
   */
  private StringAttributeData title;

  public InvestmentTitleViewModel_() {
    super();
    // Starts as an empty holder rather than null, so bind and getTitle can call toString on it
    // directly.
    this.title = new StringAttributeData(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Sets up the debug checks that handlePreBind and handlePostBind later rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InvestmentTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    InvestmentTitleViewModel_ that = (InvestmentTitleViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity: two models with
    // different non-null onBind listeners are still equal, so replacing one listener with another
    // does not by itself mark the row as changed.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // The title is the only field compared by content, through StringAttributeData.equals.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource to return; layout() refuses
    // one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");

  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title with the given Context; with nothing set, the holder's null
    // default is returned.
    return title.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a 3-column grid this returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals so that equal models hash the same.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvestmentTitleViewModel_{" +
        "title_StringAttributeData=" + title +
        "}" + super.toString();
  }

  @Override
  public InvestmentTitleView buildView(ViewGroup parent) {
    // Created from the parent's Context and given full parent width and content height, since no
    // layout file supplies these params.
    InvestmentTitleView v = new InvestmentTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(InvestmentTitleView object, int position) {
    // The bound callback runs first and the state check after it, so a callback that changes this
    // model fails the check.
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvestmentTitleView object,
      final int position) {
    // Fails if a setter ran after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvestmentTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvestmentTitleViewModel_ onBind(
      OnModelBoundListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelBoundListener) {
    // onMutation comes before the assignment so a change to an already added model is caught
    // before any state changes.
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ onUnbind(
      OnModelUnboundListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ reset() {
    // Clears listeners and title before super.reset, leaving the model as if newly constructed;
    // the title gets a fresh empty holder instead of null.
    this.onBindListener_EpoxyGeneratedModel = null;
    this.onUnbindListener_EpoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    this.onVisibilityChangedListener_EpoxyGeneratedModel = null;
    this.title = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ titleQuantityRes(@PluralsRes int titlePluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Stores the plurals resource, quantity and arguments; the plural form is picked only when the
    // title is resolved at bind time.
    this.title.setValue(titlePluralsRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(InvestmentTitleView object) {
    // The base unbind runs before the user callback.
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(InvestmentTitleView object) {
    super.bind(object);
    // Resource-based titles are resolved with the view's own Context.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvestmentTitleView object) {
    // The user callback sees the event before the base class handles it; the same order holds for
    // visibility state changes.
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvestmentTitleView object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvestmentTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Defers to the base class and returns this so chaining keeps the concrete type, as hide, show
    // and the id overloads do.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public void bind(final InvestmentTitleView object, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to compare, so every field is
    // bound.
    if (!(previousModel instanceof InvestmentTitleViewModel_)) {
      bind(object);
      return;
    }
    InvestmentTitleViewModel_ that = (InvestmentTitleViewModel_) previousModel;
    super.bind(object);
    // Only a changed title reaches the view; if, for example, only the onBind listener differs
    // from the previous model, setTitle is not called.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public InvestmentTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    this.title.setValue(titleStringRes);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(titleStringRes, formatArgs);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this to keep chaining on the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public InvestmentTitleViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
