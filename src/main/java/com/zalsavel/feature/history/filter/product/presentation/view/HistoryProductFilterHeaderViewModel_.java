/*
 * Describes one header row for an Epoxy list: a title, an expanded flag and a click listener.
 * These are applied to a HistoryProductFilterHeaderView that is built in code rather than inflated
 * from a layout. Setters record changes through onMutation and return the model for chaining, and
 * addTo refuses a model whose title was never set. The full bind pushes every property to the
 * view. The diffing bind compares against the previous model and pushes only what changed. equals
 * and hashCode cover the same fields, so Epoxy can tell when a row needs rebinding.
 */
package com.zalsavel.feature.history.filter.product.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The model is its own builder: every setter returns this so calls can be chained.
 */
public class HistoryProductFilterHeaderViewModel_ extends EpoxyModel<HistoryProductFilterHeaderView> implements GeneratedModel<HistoryProductFilterHeaderView>, HistoryProductFilterHeaderViewModelBuilder {
  /**
   * Records which required properties were assigned; only bit 1, for title, is ever set or read,
   * and 3 is just the initial capacity.
   */
  private final BitSet setFields = new BitSet(3);

  /**
   * Null by default; bind passes null through, which removes any listener left on a recycled view.
   */
  @Nullable
  private KeyedClickListener clickListener = null;

  /**
   * The four lifecycle listeners take part in equals and hashCode only through whether they are
   * null.
   */
  private OnModelBoundListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts null despite the annotation; addTo throws until title(...) has been called.
   */
  @NotNull
  private String title;

  /**
   * Defaults to collapsed, the same value reset restores.
   */
  private boolean expanded = false;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first; the title check then makes
    // addTo fail with an IllegalStateException if title was never set.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public HistoryProductFilterHeaderView buildView(ViewGroup parent) {
    // The view is created from the parent's context with full width and wrapped height, which is
    // why both layout-resource paths in this class throw.
    HistoryProductFilterHeaderView v = new HistoryProductFilterHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final HistoryProductFilterHeaderView object) {
    // Every property is set, because a recycled view may still carry another row's values.
    super.bind(object);
    object.setOnClickListener(clickListener);
    object.setExpanded(expanded);
    object.setTitle(title);
  }

  @Override
  public void bind(final HistoryProductFilterHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the full bind is used
    // instead.
    if (!(previousModel instanceof HistoryProductFilterHeaderViewModel_)) {
      bind(object);
      return;
    }
    HistoryProductFilterHeaderViewModel_ that = (HistoryProductFilterHeaderViewModel_) previousModel;
    super.bind(object);
    // Only changed properties reach the view: if the previous model had expanded false and this
    // one true, and nothing else differs, setExpanded(true) is the only view call.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      object.setOnClickListener(clickListener);
    }
    if (expanded != that.expanded) {
      object.setExpanded(expanded);
    }
    // Compared null-safely, since the previous model's title may still be null.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
  }

  @Override
  public void unbind(HistoryProductFilterHeaderView object) {
    super.unbind(object);
    // The user's unbind callback runs after the base unbind, and only if one was registered.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ expanded(boolean expanded) {
    // onMutation runs before each field write so the base class can react to, or reject, changes
    // made after the model was added.
    onMutation();
    this.expanded = expanded;
    return this;
  }

  public boolean expanded() {
    return expanded;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ onClickListener(
      @Nullable KeyedClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public KeyedClickListener onClickListener() {
    return clickListener;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ title(@NotNull String title) {
    // The annotation is not enforced at run time, so null is rejected explicitly here.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Setting bit 1 is what lets addTo pass; reset clears it again.
    setFields.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull
  public String title() {
    return title;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ onBind(
      OnModelBoundListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ onUnbind(
      OnModelUnboundListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryProductFilterHeaderView object) {
    // The registered visibility listener is notified before the base class handles the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryProductFilterHeaderView object) {
    // Same order as onVisibilityChanged: the registered listener first, then the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ reset() {
    // Everything returns to its initial state, including the set-fields mask, so after reset addTo
    // fails again until a new title is given.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFields.clear();
    clickListener = null;
    title = null;
    expanded = false;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final HistoryProductFilterHeaderView object, final int position) {
    // Catches a model that was changed after it was added to the controller but before its view
    // was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HistoryProductFilterHeaderView object, int position) {
    // The bind listener runs once binding is done; the check after it catches a listener that
    // changes the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryProductFilterHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Views are built in code, so a layout resource cannot be applied.
   */
  @Override
  public HistoryProductFilterHeaderViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HistoryProductFilterHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryProductFilterHeaderViewModel_ that = (HistoryProductFilterHeaderViewModel_) o;
    // Listeners count only by presence: replacing one listener with another keeps models equal,
    // while adding or removing one makes them differ.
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
    // Unlike the four listeners, the click listener is compared with its own equals, so a
    // non-equal replacement counts as a change and is rebound.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (expanded != that.expanded) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener contributing 1 or 0 so that equal models always hash
    // equally.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (expanded ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three view properties are printed; the base class adds its own details after them.
    return "HistoryProductFilterHeaderViewModel_{" +
        "onClickListener_KeyedClickListener=" + clickListener +
        ", title_String=" + title +
        ", expanded_Boolean=" + expanded +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always takes the full row: with a grid of 4 spans it returns 4, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is returned instead of one taken from a layout, since
    // getDefaultLayout throws.
    return 0;
  }
}
