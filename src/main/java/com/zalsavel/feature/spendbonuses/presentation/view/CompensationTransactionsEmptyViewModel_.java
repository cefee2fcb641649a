/*
 * Describes one CompensationTransactionsEmptyView row for an Epoxy controller. Chainable setters
 * store a bottom offset, a title and a description, and bind copies those values onto the view.
 * Each setter calls onMutation first. addTo records the model's state, so handlePreBind and
 * handlePostBind can report a model that changed after it was added or while it was being bound.
 * Text is kept in StringAttributeData, which may hold plain text or a string or plurals resource,
 * and is resolved against the view's context only at bind time. When a previous model is given,
 * bind pushes only the values that differ from it.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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

public class CompensationTransactionsEmptyViewModel_ extends EpoxyModel<CompensationTransactionsEmptyView>
    implements GeneratedModel<CompensationTransactionsEmptyView>, CompensationTransactionsEmptyViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Null means no
   * callback, and reset clears all four.
   */
  private OnModelBoundListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Zero until bottomOffset is called; reset puts it back to zero.
   */
  private int bottomOffset_Int = 0;
  /**
   * The title starts as a holder with a null default, so getTitle resolves to null until a title
   * setter runs. The description field below follows the same rule.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public int bottomOffset() {
    return bottomOffset_Int;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ bottomOffset(int bottomOffset_Int) {
    // onMutation comes before the write, so a change made after the model was added to a
    // controller is flagged instead of silently differing from what was diffed.
    onMutation();
    this.bottomOffset_Int = bottomOffset_Int;
    return this;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ title(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ description(@Nullable CharSequence description) {
    onMutation();
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ description(@StringRes int stringRes) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ description(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ onBind(
      OnModelBoundListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener) {
    // equals and hashCode count only whether a listener is set. Swapping one non-null listener for
    // another therefore leaves the model equal to its previous version.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ onUnbind(
      OnModelUnboundListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final CompensationTransactionsEmptyView object, final int position) {
    // Runs before any bind call. It compares the model with the state recorded in addTo and names
    // the adapter position if they no longer match.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CompensationTransactionsEmptyView object, int position) {
    // The bound listener runs after the view has its values. Because the check that follows runs
    // next, the listener must not call any setter on this model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void unbind(CompensationTransactionsEmptyView object) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(CompensationTransactionsEmptyView object) {
    super.bind(object);
    // A full bind sets all three values. Both strings are resolved with the view's own context, so
    // resource-backed text follows that context's configuration.
    object.setBottomOffset(bottomOffset_Int);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(CompensationTransactionsEmptyView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is pushed
    // through the full bind.
    if (!(previousModel instanceof CompensationTransactionsEmptyViewModel_)) {
      bind(object);
      return;
    }
    CompensationTransactionsEmptyViewModel_ that = (CompensationTransactionsEmptyViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only if it differs from the previous model. For example, going from
    // bottomOffset 16 with title "A" to bottomOffset 16 with title "B" calls setTitle alone and
    // leaves setBottomOffset and setDescription untouched.
    if (bottomOffset_Int != that.bottomOffset_Int) {
      object.setBottomOffset(bottomOffset_Int);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompensationTransactionsEmptyView object) {
    // The model's own listener fires before the base handling; onVisibilityChanged below uses the
    // same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompensationTransactionsEmptyView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be set and this throws on every
    // call.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills a whole row: in a grid with 3 spans the model occupies all 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, because there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompensationTransactionsEmptyViewModel_ reset() {
    // Puts every field back to its starting value, giving each text field a fresh empty holder,
    // before the base reset runs.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bottomOffset_Int = 0;
    this.title_StringAttributeData = new StringAttributeData(null);
    this.description_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since this model has no layout.
    return 0;
  }

  @Override
  public CompensationTransactionsEmptyView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context and fills the parent in both directions.
    // MarginLayoutParams is used so that margins can be applied to it.
    CompensationTransactionsEmptyView view = new CompensationTransactionsEmptyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public String toString() {
    // Lists this model's three values, then appends the base class's description.
    return "CompensationTransactionsEmptyViewModel_{"
        + "bottomOffset_Int=" + bottomOffset_Int
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the same type and equal base state first. Listeners are then compared by presence
    // only, and the offset and both text holders by value.
    if (!(o instanceof CompensationTransactionsEmptyViewModel_)) return false;
    if (!super.equals(o)) return false;
    CompensationTransactionsEmptyViewModel_ that = (CompensationTransactionsEmptyViewModel_) o;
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
    if (bottomOffset_Int != that.bottomOffset_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field so equal models hash alike. Each listener adds only 1 or 0,
    // matching the presence-only comparison.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + bottomOffset_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    return result;
  }
}
