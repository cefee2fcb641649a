/*
 * Describes one header row for a BankPointCategoryHeaderView in an Epoxy list, built in code
 * rather than from a layout, with full width and wrap-content height. Chained setters store a
 * title, an elevation dimension resource and optional lifecycle and visibility listeners, and each
 * of them calls onMutation first. The title is kept as StringAttributeData and only turned into
 * text at bind time, using the view's context. The plain bind pushes both attributes to the view,
 * while the diffing bind pushes only those that differ from the previous model. equals and
 * hashCode cover both attributes, so the adapter notices when either one changes.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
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
 * Epoxy model for {@link BankPointCategoryHeaderView}.
 */
public class BankPointCategoryHeaderViewModel_ extends EpoxyModel<BankPointCategoryHeaderView> implements GeneratedModel<BankPointCategoryHeaderView>, BankPointCategoryHeaderViewModelBuilder {
  /**
   * Each listener field starts null and is set only by its chained setter; equals and hashCode
   * check only whether it is set.
   */
  private OnModelBoundListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> boundListener;

  private OnModelUnboundListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> visibilityChangedListener;

  /**
   * Holds whichever title form was set last: text, string resource, formatted resource or plural.
   * It starts with a null default and is replaced by a fresh holder on reset, so the field itself
   * is never null in this class.
   */
  private StringAttributeData title = new StringAttributeData(null);

  /**
   * Zero means no elevation resource was set; it is also the value that reset restores.
   */
  @DimenRes
  private int elevationResId = 0;

  public BankPointCategoryHeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add must come first; addWithDebugValidation then records the state that the
    // bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BankPointCategoryHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    BankPointCategoryHeaderViewModel_ that = (BankPointCategoryHeaderViewModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners
    // still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Unlike the listeners, elevation and title are compared by value, so changing either one
    // makes the models unequal and leads to a rebind.
    if (elevationResId != that.elevationResId) {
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
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title against the given context in the same way bind does with the
    // view's context, so a resource-based title gives that context's string.
    return title.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // The raw resource id feeds the hash directly; with base hash h, no listeners, elevationResId
    // 5 and title hash t, the result is 31^6·h + 155 + t.
    result = 31 * result + elevationResId;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BankPointCategoryHeaderViewModel_{"
        + "elevationResource_Int=" + elevationResId + ", " + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public BankPointCategoryHeaderView buildView(ViewGroup parent) {
    BankPointCategoryHeaderView v = new BankPointCategoryHeaderView(parent.getContext());
    // The width matches the parent while the height follows the content, so the header spans the
    // list without filling its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ elevationResource(@DimenRes int elevationResId) {
    // onMutation comes before the store, so a change made after the model was added to a
    // controller is flagged.
    onMutation();
    this.elevationResId = elevationResId;
    return this;
  }

  @Override
  public void handlePostBind(final BankPointCategoryHeaderView object, int position) {
    // The listener runs before validation, so a listener that changes the model during bind is
    // reported right after.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BankPointCategoryHeaderView object,
      final int position) {
    // Catches edits made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BankPointCategoryHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected because this model has no layout resource; the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BankPointCategoryHeaderViewModel_ onBind(
      OnModelBoundListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ onUnbind(
      OnModelUnboundListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ reset() {
    // Clears every attribute and listener before the base reset; the title gets a new holder
    // instead of keeping the old one, so a reused model carries nothing from its last use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    elevationResId = 0;
    title = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ title(@StringRes int title) {
    // All title setters overwrite the same holder, so only the last call counts: setting a string
    // resource and then title("ATMs") binds "ATMs".
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    this.title.setValue(title, formatArgs);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Stores the plural resource with its quantity and format arguments; the matching quantity
    // string is picked only when the title is resolved at bind.
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(BankPointCategoryHeaderView object) {
    // The base unbind runs first and the listener after, the reverse of the visibility callbacks,
    // which call their listener before the base method.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(BankPointCategoryHeaderView object) {
    super.bind(object);
    // A full bind always pushes both attributes, including an elevationResId of 0 when none was
    // set, and resolves the title with the view's own context.
    object.setElevationResource(elevationResId);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BankPointCategoryHeaderView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BankPointCategoryHeaderView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BankPointCategoryHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @DimenRes
  public int elevationResource() {
    // Returns the stored resource id, not a resolved dimension.
    return elevationResId;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(BankPointCategoryHeaderView object, EpoxyModel previousModel) {
    // If the previous model is not of this type, nothing can be compared, so every attribute is
    // pushed through the full bind.
    if (!(previousModel instanceof BankPointCategoryHeaderViewModel_)) {
      bind(object);
      return;
    }
    BankPointCategoryHeaderViewModel_ that = (BankPointCategoryHeaderViewModel_) previousModel;
    super.bind(object);
    // Only attributes that differ from the previous model reach the view: if just the title
    // changed, setElevationResource is skipped and setTitle runs once.
    if (elevationResId != that.elevationResId) {
      object.setElevationResource(elevationResId);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public BankPointCategoryHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ id(long id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BankPointCategoryHeaderViewModel_ id(@Nullable CharSequence key, long suffix) {
    super.id(key, suffix);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row; in a 2-span grid it returns 2, so the header does not share a row
    // with other items.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a layout-based type, since this model has no layout resource
    // and getDefaultLayout throws.
    return 0;
  }
}
