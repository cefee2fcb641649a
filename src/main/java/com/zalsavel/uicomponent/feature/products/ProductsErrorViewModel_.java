/*
 * Describes one error row in an Epoxy RecyclerView list. It holds an explanation text, an
 * explanation text id, a content description and a reload callback, and it pushes them onto a
 * ProductsErrorView that it builds in code. Each chained setter first calls onMutation so Epoxy
 * can flag edits made after the model was added to a controller. equals and hashCode drive Epoxy's
 * diffing, and the two-argument bind uses the same comparisons so it only touches view properties
 * that differ. unbind clears the reload callback so a recycled view keeps no stale handler.
 */
package com.zalsavel.uicomponent.feature.products;

import android.content.Context;
import android.view.ViewGroup;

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

public class ProductsErrorViewModel_ extends EpoxyModel<ProductsErrorView> implements GeneratedModel<ProductsErrorView>, ProductsErrorViewModelBuilder {
  /**
   * The four lifecycle and visibility listeners are compared only by whether they are null, both
   * in equals and in hashCode, never by identity.
   */
  private OnModelBoundListener<ProductsErrorViewModel_, ProductsErrorView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductsErrorViewModel_, ProductsErrorView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductsErrorViewModel_, ProductsErrorView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductsErrorViewModel_, ProductsErrorView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Plain int handed to setExplanationTextId at bind. It is 0 until explanationTextId is called,
   * and 0 again after reset.
   */
  private int explanationTextIdValue = 0;

  /**
   * Holds either a CharSequence or a string or plurals resource with format args. It is turned
   * into text only at bind time, using the view's Context, so the model itself needs no Context.
   */
  private StringAttributeData explanationAttribute = new StringAttributeData(null);

  private StringAttributeData contentDescAttribute = new StringAttributeData(null);

  /**
   * Kotlin no-argument callback for the reload action. Null means the view gets no handler on the
   * next full bind.
   */
  @Nullable
  private Function0<Unit> onReloadClickListener = null;


  /**
   * Registers with the controller, then runs Epoxy's debug validation, which records the state
   * that validateStateHasNotChangedSinceAdded later checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal only if they are the same class, the base fields match, each listener is set
   * on both or on neither, and the text id and both text attributes are equal. Replacing one
   * non-null listener with another leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductsErrorViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductsErrorViewModel_ that = (ProductsErrorViewModel_) o;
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
    if (explanationTextIdValue != that.explanationTextIdValue) {
      return false;
    }
    // StringAttributeData compares its stored value, not the resolved text. A literal CharSequence
    // and a resource id that renders the same words therefore count as different.
    if (explanationAttribute != null ? !explanationAttribute.equals(that.explanationAttribute) : that.explanationAttribute != null) {
      return false;
    }
    if (contentDescAttribute != null ? !contentDescAttribute.equals(that.contentDescAttribute) : that.contentDescAttribute != null) {
      return false;
    }
    if ((onReloadClickListener == null) != (that.onReloadClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored content description with the given Context. A resource id is looked up; a
   * CharSequence set directly comes back as given.
   */
  public @androidx.annotation.Nullable CharSequence getContentDesc(Context context) {
    return contentDescAttribute.toString(context);
  }

  /**
   * Always throws, because the view comes from buildView rather than from an inflated layout, so
   * there is no layout id to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public @androidx.annotation.Nullable CharSequence getExplanation(Context context) {
    return explanationAttribute.toString(context);
  }

  /**
   * Kept consistent with equals: each listener adds only 1 or 0, so the hash ignores which
   * callback is set. For example, with only the reload listener set, the last step is 31 * result
   * + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + explanationTextIdValue;
    result = 31 * result + (explanationAttribute != null ? explanationAttribute.hashCode() : 0);
    result = 31 * result + (contentDescAttribute != null ? contentDescAttribute.hashCode() : 0);
    result = 31 * result + (onReloadClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the id and the two text attributes; the listeners are left out.
   */
  @Override
  public String toString() {
    return "ProductsErrorViewModel_{"
        + "explanationTextId_Int=" + explanationTextIdValue
        + ", explanation_StringAttributeData=" + explanationAttribute
        + ", contentDesc_StringAttributeData=" + contentDescAttribute
        + "}"
        + super.toString();
  }

  /**
   * Creates the view in code with full parent width and content height. MarginLayoutParams allows
   * the parent to apply margins to it.
   */
  @Override
  public ProductsErrorView buildView(ViewGroup parent) {
    ProductsErrorView v = new ProductsErrorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The onBind listener runs before the hash check, so a listener that edits the model during bind
   * is reported at this position.
   */
  @Override
  public void handlePostBind(final ProductsErrorView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model changed between addTo and the start of binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductsErrorView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductsErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Rejects any layout id, in line with getDefaultLayout.
   */
  @Override
  public ProductsErrorViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductsErrorViewModel_ onBind(OnModelBoundListener<ProductsErrorViewModel_, ProductsErrorView> arg0) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = arg0;
    return this;
  }

  /**
   * Stores the reload callback. Only whether it is null counts toward equality.
   */
  @Override
  public ProductsErrorViewModel_ onReloadClick(@Nullable Function0<Unit> reloadClick) {
    onMutation();
    this.onReloadClickListener = reloadClick;
    return this;
  }

  @Override
  public ProductsErrorViewModel_ onUnbind(OnModelUnboundListener<ProductsErrorViewModel_, ProductsErrorView> arg0) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = arg0;
    return this;
  }

  /**
   * Restores every field to its starting value. The two text attributes are replaced with new ones
   * holding null rather than cleared in place. The base class then resets its own state.
   */
  @Override
  public ProductsErrorViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.explanationTextIdValue = 0;
    this.explanationAttribute = new StringAttributeData(null);
    this.contentDescAttribute = new StringAttributeData(null);
    this.onReloadClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Order: base unbind, then the unbind listener, then the reload callback is cleared. The
   * listener still sees the view with its handler attached.
   */
  @Override
  public void unbind(ProductsErrorView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnReloadClick(null);
  }

  /**
   * Full bind that pushes every property. The explanation and content description are resolved
   * here with the view's Context, so a resource id becomes text at this point.
   */
  @Override
  public void bind(final ProductsErrorView object) {
    super.bind(object);
    object.setOnReloadClick(onReloadClickListener);
    object.setExplanation(explanationAttribute.toString(object.getContext()));
    object.setExplanationTextId(explanationTextIdValue);
    object.setContentDesc(contentDescAttribute.toString(object.getContext()));
  }

  /**
   * The model's own listener runs before the base class handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductsErrorView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: own listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductsErrorView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductsErrorViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Always fills the whole row. In a 4-span grid this returns 4 at any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 rather than a layout id, since no layout resource exists for this view.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProductsErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * All contentDesc overloads write into the same attribute, so the last call wins regardless of
   * which form it used.
   */
  @Override
  public ProductsErrorViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDescAttribute.setValue(contentDesc);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ contentDesc(@StringRes int contentDescStringRes) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescStringRes);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ contentDesc(@StringRes int contentDescStringRes,
      Object... formatArgs) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescStringRes, formatArgs);
    return this;
  }

  /**
   * Uses a plurals resource: quantity selects the plural form, and formatArgs fill its
   * placeholders.
   */
  @Override
  public ProductsErrorViewModel_ contentDescQuantityRes(@PluralsRes int contentDescStringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescStringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same scheme as contentDesc. Each explanation overload replaces the previous value.
   */
  @Override
  public ProductsErrorViewModel_ explanation(@androidx.annotation.Nullable CharSequence explanation) {
    onMutation();
    this.explanationAttribute.setValue(explanation);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ explanation(@StringRes int explanationStringRes) {
    onMutation();
    this.explanationAttribute.setValue(explanationStringRes);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ explanation(@StringRes int explanationStringRes,
      Object... formatArgs) {
    onMutation();
    this.explanationAttribute.setValue(explanationStringRes, formatArgs);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ explanationQuantityRes(@PluralsRes int explanationStringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.explanationAttribute.setValue(explanationStringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Sets the int handed to setExplanationTextId, independent of the explanation text attribute.
   */
  @Override
  public ProductsErrorViewModel_ explanationTextId(int explanationTextId) {
    onMutation();
    this.explanationTextIdValue = explanationTextId;
    return this;
  }

  /**
   * Getter with no onMutation call, so reading it is allowed at any time.
   */
  public int explanationTextId() {
    return explanationTextIdValue;
  }

  @Override
  public ProductsErrorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductsErrorViewModel_, ProductsErrorView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ProductsErrorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductsErrorViewModel_, ProductsErrorView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Rebinds by difference. If previousModel is another type it falls back to the full bind.
   * Otherwise it sets only the properties that differ from previousModel, and the reload callback
   * is set only when its null-ness differs, matching equals.
   */
  @Override
  public void bind(ProductsErrorView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProductsErrorViewModel_)) {
      bind(object);
      return;
    }
    ProductsErrorViewModel_ that = (ProductsErrorViewModel_) previousModel;
    super.bind(object);
    if ((onReloadClickListener == null) != (that.onReloadClickListener == null)) {
      object.setOnReloadClick(onReloadClickListener);
    }
    // Text is resolved only when the stored values differ, which avoids a resource lookup on
    // unchanged rows.
    if (explanationAttribute != null ? !explanationAttribute.equals(that.explanationAttribute) : that.explanationAttribute != null) {
      object.setExplanation(explanationAttribute.toString(object.getContext()));
    }
    if (explanationTextIdValue != that.explanationTextIdValue) {
      object.setExplanationTextId(explanationTextIdValue);
    }
    if (contentDescAttribute != null ? !contentDescAttribute.equals(that.contentDescAttribute) : that.contentDescAttribute != null) {
      object.setContentDesc(contentDescAttribute.toString(object.getContext()));
    }
  }

  /**
   * Each id overload delegates to the base class and returns this so calls can be chained.
   */
  @Override
  public ProductsErrorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ProductsErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * When set, the callback's span size is used in place of the full-row getSpanSize.
   */
  @Override
  public ProductsErrorViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns the stored callback unchanged.
   */
  public @Nullable Function0<Unit> onReloadClick() {
    return onReloadClickListener;
  }
}
