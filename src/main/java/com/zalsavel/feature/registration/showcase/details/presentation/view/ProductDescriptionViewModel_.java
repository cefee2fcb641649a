/*
 * An Epoxy model that renders a ProductDescriptionView built in code rather than inflated from a
 * layout resource. Its title and description are each held as a StringAttributeData, which can
 * store a plain CharSequence, a string resource, a formatted string resource or a plural, and is
 * turned into text only at bind time with the view's Context. Every content or listener setter
 * calls onMutation before changing state and returns this for chaining. equals and hashCode
 * compare both text attributes but only whether each listener is set; Epoxy's diffing relies on
 * this, and the two-argument bind uses the same comparisons to push only changed text to a reused
 * view.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.view;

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

public class ProductDescriptionViewModel_ extends EpoxyModel<ProductDescriptionView> implements GeneratedModel<ProductDescriptionView>, ProductDescriptionViewModelBuilder {
  /**
   * The four listener fields are invoked from handlePostBind, unbind and the two visibility
   * callbacks; equality looks only at whether each is null, not at its identity.
   */
  private OnModelBoundListener<ProductDescriptionViewModel_, ProductDescriptionView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductDescriptionViewModel_, ProductDescriptionView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductDescriptionViewModel_, ProductDescriptionView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductDescriptionViewModel_, ProductDescriptionView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts with a null default; reset replaces it with a new instance instead of clearing the
   * existing one.
   */
  private StringAttributeData titleAttribute = new StringAttributeData(null);

  private StringAttributeData descriptionAttribute = new StringAttributeData(null);

  /**
   * addWithDebugValidation records the model's state at the moment it is added, which the
   * validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind later compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by presence: two models whose onBind listeners are different non-null
   * lambdas compare equal, so swapping a listener alone does not make Epoxy see a change and
   * rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductDescriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDescriptionViewModel_ that = (ProductDescriptionViewModel_) o;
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
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      return false;
    }
    if (descriptionAttribute != null ? !descriptionAttribute.equals(that.descriptionAttribute) : that.descriptionAttribute != null) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView, so there is no layout id to return; layout(int) throws for the
   * same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the stored value with the caller's Context, so a resource-backed description yields
   * text from that Context's resources.
   */
  @Nullable
  public CharSequence getDescription(Context context) {
    return descriptionAttribute.toString(context);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return titleAttribute.toString(context);
  }

  /**
   * Mirrors equals so equal models hash alike. Each listener adds 1 if set and 0 if not, after
   * multiplying the running value by 31; for example, with only onBind set, the first listener
   * step turns a base value b into 31*b+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
    result = 31 * result + (descriptionAttribute != null ? descriptionAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductDescriptionViewModel_{" +
        "title_StringAttributeData=" + titleAttribute +
        ", description_StringAttributeData=" + descriptionAttribute +
        "}" + super.toString();
  }

  @Override
  public ProductDescriptionView buildView(ViewGroup parent) {
    ProductDescriptionView v = new ProductDescriptionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Always takes the full row. With a 3-column grid this returns 3, unless a callback given to
   * spanSizeOverride is used instead.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ProductDescriptionViewModel_ descriptionQuantityRes(@PluralsRes int description,
      int quantity, Object... formatArgs) {
    // Called before the change so Epoxy can reject edits to a model that has already been added to
    // a controller.
    onMutation();
    this.descriptionAttribute.setValue(description, quantity, formatArgs);
    return this;
  }

  /**
   * The bind listener runs before validation, so a listener that changes the model during the bind
   * call triggers the validation failure named here.
   */
  @Override
  public void handlePostBind(final ProductDescriptionView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductDescriptionView object,
      final int position) {
    // Catches changes made between addTo and binding, using the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductDescriptionViewModel_ onBind(
      OnModelBoundListener<ProductDescriptionViewModel_, ProductDescriptionView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<ProductDescriptionViewModel_, ProductDescriptionView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears listeners and both text attributes before super.reset clears the base model state such
   * as id and visibility, returning the model to its freshly built form.
   */
  @Override
  public ProductDescriptionViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.titleAttribute = new StringAttributeData(null);
    this.descriptionAttribute = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ titleQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs) {
    onMutation();
    this.titleAttribute.setValue(title, quantity, formatArgs);
    return this;
  }

  /**
   * The base unbind runs first; the listener is then told with the same model and view.
   */
  @Override
  public void unbind(ProductDescriptionView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Text is resolved from the view's own Context on each full bind, so resource-based titles and
   * descriptions follow the view's current resources.
   */
  @Override
  public void bind(ProductDescriptionView object) {
    super.bind(object);
    object.setTitle(titleAttribute.toString(object.getContext()));
    object.setDescription(descriptionAttribute.toString(object.getContext()));
  }

  /**
   * The user listener sees the visibility numbers before the base class handles them; the state
   * callback below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductDescriptionView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductDescriptionView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Stores the callback in the base model; when set, it takes precedence over getSpanSize.
   */
  @Override
  public ProductDescriptionViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    super.spanSizeOverride(spanSizeCallback_);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ description(@Nullable CharSequence description) {
    onMutation();
    this.descriptionAttribute.setValue(description);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.titleAttribute.setValue(title);
    return this;
  }

  /**
   * Partial rebind for a reused view. If the previous model was of another type, this falls back
   * to a full bind. Otherwise only changed attributes are pushed: for example, if only the title
   * differs from the old model, setTitle runs and setDescription is skipped. Listener changes are
   * not acted on here.
   */
  @Override
  public void bind(ProductDescriptionView object, EpoxyModel otherModel) {
    if (!(otherModel instanceof ProductDescriptionViewModel_)) {
      bind(object);
      return;
    }
    ProductDescriptionViewModel_ that = (ProductDescriptionViewModel_) otherModel;
    super.bind(object);
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      object.setTitle(titleAttribute.toString(object.getContext()));
    }
    if (descriptionAttribute != null ? !descriptionAttribute.equals(that.descriptionAttribute) : that.descriptionAttribute != null) {
      object.setDescription(descriptionAttribute.toString(object.getContext()));
    }
  }

  @Override
  public ProductDescriptionViewModel_ description(@StringRes int description) {
    onMutation();
    this.descriptionAttribute.setValue(description);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDescriptionViewModel_, ProductDescriptionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDescriptionViewModel_, ProductDescriptionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ title(@StringRes int title) {
    onMutation();
    this.titleAttribute.setValue(title);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ description(@StringRes int description, Object... formatArgs) {
    onMutation();
    this.descriptionAttribute.setValue(description, formatArgs);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    this.titleAttribute.setValue(title, formatArgs);
    return this;
  }

  /**
   * The id overloads delegate to the base model and return this so they chain with the other
   * builder calls.
   */
  @Override
  public ProductDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDescriptionViewModel_ id(@Nullable CharSequence key, long otherId) {
    super.id(key, otherId);
    return this;
  }

  /**
   * Returning 0 gives Epoxy no layout-based view type, because getDefaultLayout throws, and leaves
   * it to assign a view type for this model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
