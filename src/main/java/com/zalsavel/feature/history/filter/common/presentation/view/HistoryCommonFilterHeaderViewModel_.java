/*
 * A list item model for the Epoxy library that creates a HistoryCommonFilterHeaderView in code and
 * shows one title on it. Setters store the title in a StringAttributeData and the optional
 * lifecycle listeners in fields, each calling onMutation first so that a change made after the
 * model was added to a controller is caught. When Epoxy binds the view, the title is resolved
 * against the view's context and set; when rebinding from an earlier model of the same class, the
 * title is set only if it changed. equals and hashCode feed Epoxy's diffing and its checks that a
 * model is not changed once added.
 */
package com.zalsavel.feature.history.filter.common.presentation.view;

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

public class HistoryCommonFilterHeaderViewModel_ extends EpoxyModel<HistoryCommonFilterHeaderView> implements GeneratedModel<HistoryCommonFilterHeaderView>, HistoryCommonFilterHeaderViewModelBuilder {
  /**
   * Listener fields start as null, meaning no callback; equals and hashCode look only at whether
   * each is set, not at which listener it is.
   */
  private OnModelBoundListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> onBind_OnModelBoundListener = null;

  private OnModelUnboundListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> onUnbind_OnModelUnboundListener = null;

  private OnModelVisibilityStateChangedListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> onVisibilityStateChanged_OnModelVisibilityStateChangedListener = null;

  private OnModelVisibilityChangedListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> onVisibilityChanged_OnModelVisibilityChangedListener = null;

  /**
   * Holds the title as literal text, a string resource with optional format arguments, or a plural
   * resource; it starts with a null default, so until a title setter runs the view gets null as
   * its title.
   */
  private StringAttributeData titleData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model to the controller first; debug validation is then set up
    // so that later changes to the model can be detected by validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HistoryCommonFilterHeaderViewModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, before the fields declared here
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    HistoryCommonFilterHeaderViewModel_ that = (HistoryCommonFilterHeaderViewModel_) o;
    // Two models with different non-null onBind listeners still compare equal here, so swapping
    // one listener for another does not by itself make Epoxy rebind the item.
    if ((onBind_OnModelBoundListener == null) != (that.onBind_OnModelBoundListener == null)) {
      return false;
    }
    if ((onUnbind_OnModelUnboundListener == null) != (that.onUnbind_OnModelUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_OnModelVisibilityStateChangedListener == null) != (that.onVisibilityStateChanged_OnModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChanged_OnModelVisibilityChangedListener == null) != (that.onVisibilityChanged_OnModelVisibilityChangedListener == null)) {
      return false;
    }
    StringAttributeData titleData = this.titleData;
    StringAttributeData thatTitleData = that.titleData;
    // This is a null-safe comparison: the titles count as equal when both are null or when the
    // StringAttributeData values are equal.
    if (titleData != null ? !titleData.equals(thatTitleData) : thatTitleData != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView instead of a layout resource, so any attempt to use a layout
    // id ends here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves whichever form of title was set, using the given context, which resource-based
    // titles need.
    return titleData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, matching equals; for example, from a base
    // hash h with only onBind set, the first two steps give (31*h+1)*31.
    result = 31 * result + (onBind_OnModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnbind_OnModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_OnModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_OnModelVisibilityChangedListener != null ? 1 : 0);
    // A title changed after the model was added changes this hash, which is what the validation
    // checks compare.
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryCommonFilterHeaderViewModel_{"
        + "title_StringAttributeData=" + titleData
        + "}" + super.toString();
  }

  @Override
  public HistoryCommonFilterHeaderView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content, so the header spans the row and takes
    // only the height its content needs.
    HistoryCommonFilterHeaderView v = new HistoryCommonFilterHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // When no override callback is set, the header takes every span; in a grid of 3 columns it
    // returns 3 and so sits on its own row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(HistoryCommonFilterHeaderView object, int position) {
    // The bind listener runs after the view is bound; the check that follows then catches a
    // listener that changed this model during binding.
    if (onBind_OnModelBoundListener != null) {
      onBind_OnModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HistoryCommonFilterHeaderView object,
      int position) {
    // Runs before binding, catching changes made between adding the model to the controller and
    // binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and spanSizeOverride return this model's own type so chained calls can continue
   * with this class's setters.
   */
  @Override
  public HistoryCommonFilterHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views have no layout resource, so setting one is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ onBind(
      OnModelBoundListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener) {
    // onMutation comes before the assignment so that a change to a model that was already added is
    // caught before the field changes.
    onMutation();
    this.onBind_OnModelBoundListener = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ onUnbind(
      OnModelUnboundListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener) {
    onMutation();
    this.onUnbind_OnModelUnboundListener = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ reset() {
    // Clears every field this class declares, then lets the base class reset its own state; a new
    // StringAttributeData replaces the old one instead of being cleared.
    this.onBind_OnModelBoundListener = null;
    this.onUnbind_OnModelUnboundListener = null;
    this.onVisibilityStateChanged_OnModelVisibilityStateChangedListener = null;
    this.onVisibilityChanged_OnModelVisibilityChangedListener = null;
    titleData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // Overwrites any earlier title form; for example, literal text set by title(CharSequence) is
    // replaced by the plural resource.
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(HistoryCommonFilterHeaderView object) {
    // The unbind listener is called only after the base unbind has run.
    super.unbind(object);
    if (onUnbind_OnModelUnboundListener != null) {
      onUnbind_OnModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(HistoryCommonFilterHeaderView object) {
    super.bind(object);
    // A full bind always resolves and sets the title, whether or not it changed.
    object.setTitle(titleData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryCommonFilterHeaderView object) {
    if (onVisibilityChanged_OnModelVisibilityChangedListener != null) {
      // The listener sees the visibility values before the base class handles them; the
      // state-change handler below uses the same order.
      onVisibilityChanged_OnModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryCommonFilterHeaderView object) {
    if (onVisibilityStateChanged_OnModelVisibilityStateChangedListener != null) {
      onVisibilityStateChanged_OnModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public void bind(HistoryCommonFilterHeaderView view,
      EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so a full bind
    // is done.
    if (!(previousModel instanceof HistoryCommonFilterHeaderViewModel_)) {
      bind(view);
      return;
    }
    HistoryCommonFilterHeaderViewModel_ that = (HistoryCommonFilterHeaderViewModel_) previousModel;
    super.bind(view);
    StringAttributeData titleData = this.titleData;
    StringAttributeData thatTitleData = that.titleData;
    // Only a changed title is written to the view; for example, if both models hold the same
    // string resource, setTitle is skipped.
    if (titleData != null ? !titleData.equals(thatTitleData) : thatTitleData != null) {
      view.setTitle(this.titleData.toString(view.getContext()));
    }
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener) {
    onMutation();
    this.onVisibilityChanged_OnModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChanged_OnModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ title(@StringRes int titleRes) {
    onMutation();
    this.titleData.setValue(titleRes);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.titleData.setValue(titleRes, formatArgs);
    return this;
  }

  /**
   * Each id overload delegates to the base and returns this, typed as the concrete model, so
   * chaining keeps access to the title and listener setters.
   */
  @Override
  public HistoryCommonFilterHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public HistoryCommonFilterHeaderViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }
}
