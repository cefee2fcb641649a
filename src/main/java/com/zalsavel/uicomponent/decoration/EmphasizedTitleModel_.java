/*
 * Holds the display settings for one programmatically built EmphasizedTitle view in an Epoxy list
 * and applies them to that view when it is bound. Chainable setters store values and call
 * onMutation first, so Epoxy's debug validation can catch changes made after addTo or during
 * binding. The bit set records which optional attributes (background colour, text colour, max
 * lines, padding) were set explicitly; when one is unset, bind calls the view's no-argument setter
 * instead. The two-argument bind compares against the previously bound model and only pushes
 * attributes that changed or whose explicit/unset status flipped.
 */
package com.zalsavel.uicomponent.decoration;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

public class EmphasizedTitleModel_ extends EpoxyModel<EmphasizedTitle>
    implements GeneratedModel<EmphasizedTitle>, EmphasizedTitleModelBuilder {
  private OnModelBoundListener<EmphasizedTitleModel_, EmphasizedTitle> boundListener;
  private OnModelUnboundListener<EmphasizedTitleModel_, EmphasizedTitle> unboundListener;
  private OnModelVisibilityStateChangedListener<EmphasizedTitleModel_, EmphasizedTitle> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<EmphasizedTitleModel_, EmphasizedTitle> visibilityChangedListener;
  /**
   * Tracks which optional attributes were set explicitly: bit 2 backgroundColorAttr, bit 3
   * textColorAttr, bit 4 maxLines, bit 5 padding, each set by its setter. reset clears it, and
   * both bind methods read it to choose between the stored value and the view's no-argument
   * setter.
   */
  private final BitSet assignedAttributes_epoxy = new BitSet(7);

  @AttrRes
  private int backgroundColorAttr;
  @AttrRes
  private int textColorAttr;
  private int maxLines;
  @StyleRes
  private int titleAppearance;
  @DimenRes
  private int elevationResource;
  @Nullable
  private ViewSpaces padding;
  private StringAttributeData title_StringAttributeData;

  /**
   * backgroundColorAttr, textColorAttr and maxLines keep Java's default 0 here, but their bits
   * stay clear, so bind ignores those zeros until a setter runs.
   */
  public EmphasizedTitleModel_() {
    super();
    this.titleAppearance = 0;
    this.elevationResource = 0;
    this.padding = null;
    // Starts with a null default, so the title stays empty until one of the title setters supplies
    // text or a resource.
    this.title_StringAttributeData = new StringAttributeData(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Also records the model's current state, which handlePreBind and handlePostBind later check
    // to detect mutation after the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmphasizedTitleModel_)) return false;
    if (!super.equals(o)) return false;
    EmphasizedTitleModel_ that = (EmphasizedTitleModel_) o;
    // Listeners are compared only by presence, not identity, so swapping one non-null listener for
    // another does not make models unequal or trigger a rebind.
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
    if (titleAppearance != that.titleAppearance) {
      return false;
    }
    if (elevationResource != that.elevationResource) {
      return false;
    }
    if (backgroundColorAttr != that.backgroundColorAttr) {
      return false;
    }
    if (textColorAttr != that.textColorAttr) {
      return false;
    }
    if (maxLines != that.maxLines) {
      return false;
    }
    // Compares stored values only, not the bit set, so an attribute left unset and one explicitly
    // set to the same value compare equal.
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title against the given context, so a string or plural resource becomes
    // its text.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at whether a listener is
    // present.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + titleAppearance;
    result = 31 * result + elevationResource;
    result = 31 * result + backgroundColorAttr;
    result = 31 * result + textColorAttr;
    result = 31 * result + maxLines;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmphasizedTitleModel_{"
        + "titleAppearance_Int=" + titleAppearance
        + ", elevationResource_Int=" + elevationResource
        + ", backgroundColorAttr_Int=" + backgroundColorAttr
        + ", textColorAttr_Int=" + textColorAttr
        + ", maxLines_Int=" + maxLines
        + ", padding_ViewSpaces=" + padding
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Applies every attribute unconditionally, for a fresh view or one last bound by a different
   * model type.
   */
  @Override
  public void bind(EmphasizedTitle object) {
    super.bind(object);
    // With the bit clear, the no-argument setter is called so the view falls back to its own
    // default rather than receiving the field's 0 or null.
    if (assignedAttributes_epoxy.get(5)) {
      object.setPadding(padding);
    } else  {
      object.setPadding();
    }
    // elevationResource and titleAppearance have no bits, so their stored values are always
    // applied, including 0.
    object.setElevationResource(elevationResource);
    if (assignedAttributes_epoxy.get(3)) {
      object.setTextColorAttr(textColorAttr);
    } else  {
      object.setTextColorAttr();
    }
    if (assignedAttributes_epoxy.get(4)) {
      object.setMaxLines(maxLines);
    } else  {
      object.setMaxLines();
    }
    // The title is resolved with the view's own context each time, so resource-based titles follow
    // that context's locale and configuration.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setTitleAppearance(titleAppearance);
    if (assignedAttributes_epoxy.get(2)) {
      object.setBackgroundColorAttr(backgroundColorAttr);
    } else  {
      object.setBackgroundColorAttr();
    }
  }

  @Override
  public void bind(EmphasizedTitle object, EpoxyModel previousModel) {
    // Without a previous EmphasizedTitleModel_ to diff against, nothing is known about the view's
    // current state, so everything is applied.
    if (!(previousModel instanceof EmphasizedTitleModel_)) {
      bind(object);
      return;
    }
    EmphasizedTitleModel_ that = (EmphasizedTitleModel_) previousModel;
    super.bind(object);
    // Four cases per optional attribute: set now and before, apply only if the value differs; set
    // now but not before, apply; unset now but set before, restore the default; unset in both, do
    // nothing.
    if (assignedAttributes_epoxy.get(5)) {
      if (that.assignedAttributes_epoxy.get(5)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else  {
        // The previous model left the view's default padding, so the explicit value is applied
        // even when it equals the previous field.
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes_epoxy.get(5)) {
      object.setPadding();
    }
    if (elevationResource != that.elevationResource) {
      object.setElevationResource(elevationResource);
    }
    if (assignedAttributes_epoxy.get(3)) {
      if (textColorAttr != that.textColorAttr) {
        object.setTextColorAttr(textColorAttr);
      }
    } else if (that.assignedAttributes_epoxy.get(3)) {
      object.setTextColorAttr();
    }
    if (assignedAttributes_epoxy.get(4)) {
      if (maxLines != that.maxLines) {
        object.setMaxLines(maxLines);
      }
    } else if (that.assignedAttributes_epoxy.get(4)) {
      object.setMaxLines();
    }
    // Resolution happens only when the stored title data differs, avoiding a resource lookup on an
    // unchanged rebind.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (titleAppearance != that.titleAppearance) {
      object.setTitleAppearance(titleAppearance);
    }
    if (assignedAttributes_epoxy.get(2)) {
      if (backgroundColorAttr != that.backgroundColorAttr) {
        object.setBackgroundColorAttr(backgroundColorAttr);
      }
    } else if (that.assignedAttributes_epoxy.get(2)) {
      object.setBackgroundColorAttr();
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so in a grid the title always fills a whole row.
    return spanCount;
  }

  @Override
  public EmphasizedTitleModel_ titleAppearance(@StyleRes int titleAppearance) {
    // onMutation runs before the field changes, so a change to a model already added to a
    // controller can be detected.
    onMutation();
    this.titleAppearance = titleAppearance;
    return this;
  }

  @StyleRes
  public int titleAppearance() {
    return titleAppearance;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource;
  }

  @Override
  public EmphasizedTitleModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  @AttrRes
  public int backgroundColorAttr() {
    return backgroundColorAttr;
  }

  @Override
  public EmphasizedTitleModel_ backgroundColorAttr(@AttrRes int backgroundColorAttr) {
    // The bit is set before the value is stored, marking the attribute as explicit even when the
    // value is 0.
    assignedAttributes_epoxy.set(2);
    onMutation();
    this.backgroundColorAttr = backgroundColorAttr;
    return this;
  }

  @AttrRes
  public int textColorAttr() {
    return textColorAttr;
  }

  @Override
  public EmphasizedTitleModel_ textColorAttr(@AttrRes int textColorAttr) {
    assignedAttributes_epoxy.set(3);
    onMutation();
    this.textColorAttr = textColorAttr;
    return this;
  }

  public int maxLines() {
    return maxLines;
  }

  @Override
  public EmphasizedTitleModel_ maxLines(int maxLines) {
    assignedAttributes_epoxy.set(4);
    onMutation();
    this.maxLines = maxLines;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return padding;
  }

  @Override
  public EmphasizedTitleModel_ padding(@Nullable ViewSpaces padding) {
    // Setting the bit with a null value is not the same as leaving padding unset: bind then passes
    // null to setPadding rather than calling the no-argument form.
    assignedAttributes_epoxy.set(5);
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public EmphasizedTitleModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type so chained calls
    // keep access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model builds its view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmphasizedTitleModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ title(@Nullable CharSequence title) {
    onMutation();
    // The last title setter called wins; each overload replaces the stored value through setValue.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ title(@StringRes int title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(title, formatArgs);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ titleQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(title, quantity, formatArgs);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmphasizedTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmphasizedTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmphasizedTitle buildView(ViewGroup parent) {
    EmphasizedTitle v = new EmphasizedTitle(parent.getContext());
    // The view spans the parent's width and wraps its height; MarginLayoutParams lets margins be
    // applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmphasizedTitle object, int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmphasizedTitle object, int position) {
    if (boundListener != null) {
      // The listener runs before the validation so that any change it makes to the model is
      // caught.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmphasizedTitleModel_ onBind(
      OnModelBoundListener<EmphasizedTitleModel_, EmphasizedTitle> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(EmphasizedTitle object) {
    // The unbind listener is called after the base class finishes its unbind work.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public EmphasizedTitleModel_ onUnbind(
      OnModelUnboundListener<EmphasizedTitleModel_, EmphasizedTitle> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public EmphasizedTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmphasizedTitleModel_, EmphasizedTitle> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmphasizedTitle object) {
    if (visibilityStateChangedListener != null) {
      // The listener is notified before the base class handles the new visibility state.
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmphasizedTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmphasizedTitleModel_, EmphasizedTitle> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmphasizedTitle object) {
    if (visibilityChangedListener != null) {
      // Forwards all four measurements to the listener in the listener's parameter order, before
      // the base class handler runs.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmphasizedTitleModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.assignedAttributes_epoxy.clear();
    this.titleAppearance = 0;
    this.elevationResource = 0;
    this.backgroundColorAttr = 0;
    this.textColorAttr = 0;
    this.maxLines = 0;
    this.padding = null;
    this.title_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }
}
