/*
 * Describes one full-width header row of HistorySearchHeaderView for an Epoxy list, holding a
 * title and optional bind, unbind and visibility listeners. Callers chain the setters, each of
 * which calls onMutation before writing, then add the model to an EpoxyController through addTo.
 * Epoxy creates the view in code through buildView and calls handlePreBind, bind and
 * handlePostBind, and the two handle methods check that the model's state still matches what it
 * held when it was added. equals and hashCode drive Epoxy's diffing, so they decide whether a
 * rebind happens, and bind with a previous model pushes the title only when it differs.
 */
package com.zalsavel.feature.history.search.presentation.view;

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

public class HistorySearchHeaderViewModel_ extends EpoxyModel<HistorySearchHeaderView> implements GeneratedModel<HistorySearchHeaderView>, HistorySearchHeaderViewModelBuilder {
  /**
   * Listener fields count in equals and hashCode only by whether they are null, so swapping one
   * non-null listener for another does not make the model count as changed.
   */
  private OnModelBoundListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The title source may be a plain CharSequence, a string resource with optional format
   * arguments, or a plurals resource with a quantity, and it becomes text only when a Context is
   * available. It starts empty, and reset replaces it rather than clearing it.
   */
  private StringAttributeData title = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, which lets the later handlePreBind and
    // handlePostBind calls compare the model's state with the state it had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistorySearchHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistorySearchHeaderViewModel_ that = (HistorySearchHeaderViewModel_) o;
    // Listeners compare by presence only, while the title compares by value, so two models with
    // the same title resource and arguments are equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view in code, and layout(int)
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title against the given context, for example turning a string resource
    // id into its text, and the result may be null when no title was set.
    return title.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the row, so in a grid with 3 spans the header returns 3 and sits on a
    // row of its own.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when null, and the title hash comes
    // last, with a multiply by 31 before each step. With base hash s, title hash t and only onBind
    // set, the result is 31^4 × (31 × s + 1) + t.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistorySearchHeaderViewModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public HistorySearchHeaderView buildView(ViewGroup parent) {
    HistorySearchHeaderView v = new HistorySearchHeaderView(parent.getContext());
    // Width fills the parent and height wraps the title, and MarginLayoutParams leaves room for
    // margins set on the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(HistorySearchHeaderView object, int position) {
    // The bind listener runs after bind has set the title, and the check that follows fails if the
    // listener or bind changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistorySearchHeaderView object,
      final int position) {
    // Runs before bind, so a model edited after being added to the controller is reported before
    // the view shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HistorySearchHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistorySearchHeaderViewModel_ onBind(
      OnModelBoundListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener) {
    // onMutation comes before every write so the model can report changes made after it was added
    // to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ onUnbind(
      OnModelUnboundListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // A fresh StringAttributeData is assigned so the title returns to its empty start state before
    // super.reset clears the base state.
    title = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ titleQuantityRes(@PluralsRes int arg, int arg1,
      Object... formatArgs) {
    onMutation();
    // arg is the plurals resource and arg1 the quantity that picks the plural form, while
    // formatArgs are applied when the text is resolved at bind.
    this.title.setValue(arg, arg1, formatArgs);
    return this;
  }

  @Override
  public void unbind(HistorySearchHeaderView object) {
    // The base unbind runs first, and only then does the unbind listener receive the view.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(HistorySearchHeaderView object) {
    super.bind(object);
    // The title is resolved with the view's own context, so a resource-based title follows that
    // context's configuration.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistorySearchHeaderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base handling of the same visibility event.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistorySearchHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistorySearchHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Bind the view with only the properties that changed.
   */
  @Override
  public void bind(HistorySearchHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HistorySearchHeaderViewModel_)) {
      bind(object);
      return;
    }
    HistorySearchHeaderViewModel_ that = (HistorySearchHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a changed title triggers setTitle, so when the previous and new models both hold the
    // same string resource, the view keeps its text and setTitle is not called. A previous model
    // of another class gets a full bind instead.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public HistorySearchHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ title(@Nullable CharSequence arg) {
    onMutation();
    // Replaces any resource-based title held before, so the last title setter called wins.
    this.title.setValue(arg);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ title(@StringRes int arg) {
    onMutation();
    this.title.setValue(arg);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ title(@StringRes int arg, Object... formatArgs) {
    onMutation();
    this.title.setValue(arg, formatArgs);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public HistorySearchHeaderViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
