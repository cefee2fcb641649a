/*
 * Describes one full-width TextFieldView row in an Epoxy list. Its chained setters store the text
 * content, bullet flag, text appearance, color attribute, link listener and optional lifecycle
 * listeners, and each setter calls onMutation before changing anything. addTo refuses a model
 * whose text content was never set. The single-argument bind pushes every value onto the view,
 * while the diffing bind overload pushes only the values that differ from the previous model.
 * equals and hashCode look at the listeners only for presence, so replacing one listener with
 * another does not count as a change.
 */
package com.zalsavel.design.kit.components.textfield;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener;
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextFieldViewModel_ extends EpoxyModel<TextFieldView>
    implements GeneratedModel<TextFieldView>, TextFieldViewModelBuilder {
  private OnModelBoundListener<TextFieldViewModel_, TextFieldView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TextFieldViewModel_, TextFieldView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TextFieldViewModel_, TextFieldView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TextFieldViewModel_, TextFieldView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were explicitly set. Here only index 1 (textContent) is ever set or
   * read, and reset clears it; the 5 is only the initial capacity.
   */
  private final BitSet _epoxyAttributesSet = new BitSet(5);

  @Nullable
  private KeyedLinkClickListener linkClickListener;

  /**
   * <b>Required</b>
   */
  @NotNull
  private TextResource textContent;

  private boolean showBullet;

  /**
   * Passed to the view unchanged, and reset restores it to 0.
   */
  @StyleRes
  private int textAppearance;

  /**
   * May be null; both bind paths hand null straight to setColorAttr.
   */
  @AttrRes
  @Nullable
  private Integer colorAttr;

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression"
  })
  public void addTo(EpoxyController controller) {
    // The base addTo and the debug validation run first, so the required-attribute check below
    // fails only after those steps have already run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 1 is set only inside textContent(...), so a model built as id("a").showBullet(true) with
    // no textContent call throws here; reset also clears the bit.
    if (!_epoxyAttributesSet.get(1)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextFieldViewModel_)) return false;
    if (!super.equals(o)) return false;
    TextFieldViewModel_ that = (TextFieldViewModel_) o;
    // The four lifecycle listeners are compared only by null versus non-null, so two models with
    // different bound listeners still count as equal and no rebind is triggered by swapping them.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The link listener is compared with equals, so a new listener instance that keeps identity
    // equality counts as a change and makes the models unequal.
    if (linkClickListener != null ? !linkClickListener.equals(that.linkClickListener) : that.linkClickListener != null) {
      return false;
    }
    if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
      return false;
    }
    if (showBullet != that.showBullet) {
      return false;
    }
    if (textAppearance != that.textAppearance) {
      return false;
    }
    if (colorAttr != null ? !colorAttr.equals(that.colorAttr) : that.colorAttr != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource; layout(...) below
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so models that equals treats as equal also
    // get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (linkClickListener != null ? linkClickListener.hashCode() : 0);
    result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
    result = 31 * result + (showBullet ? 1 : 0);
    result = 31 * result + textAppearance;
    result = 31 * result + (colorAttr != null ? colorAttr.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and only the four view values plus the base description are printed.
    return "TextFieldViewModel_{"
        + "textContent_TextResource=" + textContent
        + ", showBullet_Boolean=" + showBullet
        + ", textAppearance_Int=" + textAppearance
        + ", colorAttr_Integer=" + colorAttr
        + "}"
        + super.toString();
  }

  @Override
  public TextFieldView buildView(ViewGroup parent) {
    TextFieldView v = new TextFieldView(parent.getContext());
    // Full width and wrapped height; getSpanSize also returns the whole span, so the row fills a
    // grid row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TextFieldViewModel_ colorAttr(@AttrRes @Nullable Integer colorAttr) {
    // onMutation runs before the field changes, so the library can reject an edit to a model that
    // has already been added; every setter except textContent follows this same order.
    onMutation();
    this.colorAttr = colorAttr;
    return this;
  }

  @Nullable
  @AttrRes
  public Integer colorAttr() {
    return colorAttr;
  }

  @Override
  public void handlePostBind(TextFieldView object, int position) {
    // The bound listener runs before the validation, so a listener that mutates the model is
    // reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextFieldView object,
      final int position) {
    // Catches edits made after addTo but before binding; handlePostBind covers edits made during
    // the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TextFieldViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextFieldViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextFieldViewModel_ linkClickListener(@Nullable KeyedLinkClickListener linkClickListener) {
    onMutation();
    this.linkClickListener = linkClickListener;
    return this;
  }

  @Nullable
  public KeyedLinkClickListener linkClickListener() {
    return linkClickListener;
  }

  @Override
  public TextFieldViewModel_ onBind(
      OnModelBoundListener<TextFieldViewModel_, TextFieldView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TextFieldViewModel_ onUnbind(
      OnModelUnboundListener<TextFieldViewModel_, TextFieldView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TextFieldViewModel_ reset() {
    // Clearing the bit set means textContent must be supplied again before the next addTo, and
    // showBullet and textAppearance return to false and 0. super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    _epoxyAttributesSet.clear();
    linkClickListener = null;
    textContent = null;
    showBullet = false;
    textAppearance = 0;
    colorAttr = null;
    super.reset();
    return this;
  }

  @Override
  public TextFieldViewModel_ showBullet(boolean showBullet) {
    onMutation();
    this.showBullet = showBullet;
    return this;
  }

  public boolean showBullet() {
    return showBullet;
  }

  @Override
  public TextFieldViewModel_ textAppearance(@StyleRes int textAppearance) {
    onMutation();
    this.textAppearance = textAppearance;
    return this;
  }

  @StyleRes
  public int textAppearance() {
    return textAppearance;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with 3 spans per row, the row is given 3.
    return totalSpanCount;
  }

  @Override
  public TextFieldViewModel_ textContent(@NotNull TextResource textContent) {
    // The explicit check rejects null even from callers that ignore the annotation. The required
    // bit is set only after the check passes, so a rejected call leaves the bit unset.
    if (textContent == null) {
      throw new IllegalArgumentException("textContent cannot be null");
    }
    _epoxyAttributesSet.set(1);
    onMutation();
    this.textContent = textContent;
    return this;
  }

  @NotNull
  public TextResource textContent() {
    // Returns null before textContent(...) is called or after reset, despite the annotation.
    return textContent;
  }

  @Override
  public void unbind(TextFieldView object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public void bind(TextFieldView object) {
    // A full bind pushes all five values whether or not they changed.
    super.bind(object);
    object.setLinkClickListener(linkClickListener);
    object.setTextContent(textContent);
    object.showBullet(showBullet);
    object.setColorAttr(colorAttr);
    object.setTextAppearance(textAppearance);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public void bind(TextFieldView object, EpoxyModel previousModel) {
    // A previous model that is null or of another class fails the instanceof test, so the view
    // gets a full bind.
    if (!(previousModel instanceof TextFieldViewModel_)) {
      bind(object);
      return;
    }
    TextFieldViewModel_ that = (TextFieldViewModel_) previousModel;
    super.bind(object);
    // Each value is set only if it differs, using the same comparisons as equals. If only
    // showBullet went from false to true, only showBullet(true) is called.
    if (linkClickListener != null ? !linkClickListener.equals(that.linkClickListener) : that.linkClickListener != null) {
      object.setLinkClickListener(linkClickListener);
    }
    if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
      object.setTextContent(textContent);
    }
    if (showBullet != that.showBullet) {
      object.showBullet(showBullet);
    }
    if (colorAttr != null ? !colorAttr.equals(that.colorAttr) : that.colorAttr != null) {
      object.setColorAttr(colorAttr);
    }
    if (textAppearance != that.textAppearance) {
      object.setTextAppearance(textAppearance);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextFieldView object) {
    // The listener is notified before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextFieldView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextFieldViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextFieldViewModel_, TextFieldView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TextFieldViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextFieldViewModel_, TextFieldView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TextFieldViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextFieldViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextFieldViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Every id overload delegates to the base and returns this model typed as itself, so chained
   * calls keep access to the setters above.
   */
  @Override
  public TextFieldViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextFieldViewModel_ id(@androidx.annotation.Nullable Number... idPart) {
    super.id(idPart);
    return this;
  }

  @Override
  public TextFieldViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextFieldViewModel_ id(@androidx.annotation.Nullable CharSequence idPart) {
    super.id(idPart);
    return this;
  }

  @Override
  public TextFieldViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextFieldViewModel_ id(@androidx.annotation.Nullable CharSequence idPart, long id) {
    super.id(idPart, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed type, so the view type never depends on getDefaultLayout, which throws.
    return 0;
  }
}
