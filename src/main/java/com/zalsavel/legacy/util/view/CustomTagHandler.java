/*
 * Adds ul, ol and li handling to Html parsing. Each opened list pushes a ListTag, and the stack
 * size serves as the nesting depth. An li start leaves a zero-width marker span at the end of the
 * output. The li end swaps that marker for indent and bullet spans sized by depth, and ordered
 * lists also write a running number.
 */
package com.zalsavel.legacy.util.view;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class CustomTagHandler implements Html.TagHandler {

  private static final BulletSpan bulletSpan = new BulletSpan(10);

  /**
   * State lives in the instance, so depth counts lists left open across everything this handler
   * parses; an li outside any list makes peek throw EmptyStackException.
   */
  private final Stack<ListTag> tagStack = new Stack<>();

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

    if ("ul".equalsIgnoreCase(tag)) {
      if (opening) {
        tagStack.push(new UnorderedListTag());
      } else {
        tagStack.pop();
      }
    } else if ("ol".equalsIgnoreCase(tag)) {
      if (opening) {
        tagStack.push(new OrderedListTag());
      } else {
        tagStack.pop();
      }
    } else if ("li".equalsIgnoreCase(tag)) {
      if (opening) {
        tagStack.peek().markItemStart(output);
      } else {
        tagStack.peek().closeItem(output, tagStack.size());
      }
    }
  }

  private abstract static class ListTag {
    public final void closeItem(Editable output, int listDepth) {
      if (output.length() > 0
          && output.charAt(output.length() - 1) != '\n') {
        output.append("\n");
      }
      Object[] replacements = createSpans(output, listDepth);
      int len = output.length();
      // Takes the last ListTag span that getSpans returns as this item's start marker; an ordered
      // item's number text lies after it and so falls inside the new spans.
      ListTag listItem = findInnermostList(output);
      int where = output.getSpanStart(listItem);
      output.removeSpan(listItem);
      // An empty item, whose marker sits at the end, loses its marker and gets no spans.
      if (where != len) {
        for (Object replacement : replacements) {
          output.setSpan(replacement, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }

    public void markItemStart(Editable output) {
      if (output.length() > 0
          && output.charAt(output.length() - 1) != '\n') {
        output.append("\n");
      }
      int len = output.length();
      output.setSpan(this, len, len, Spannable.SPAN_MARK_MARK);
    }

    protected abstract Object[] createSpans(Editable output, int listDepth);

    private ListTag findInnermostList(Spanned text) {
      ListTag[] lists = text.getSpans(0, text.length(), ListTag.class);
      if (lists.length == 0) {
        return null;
      }
      return lists[lists.length - 1];
    }
  }

  private static class UnorderedListTag extends ListTag {
    @Override
    protected Object[] createSpans(Editable output, int listDepth) {
      // At depth 1 the margin is 0 and the gap 10; at depth 2 the margin is 20 and the gap is 10
      // minus the shared bullet's margin; depth 3 has margin 40 and that gap less another 20.
      int spacing = 10;
      if (listDepth > 1) {
        spacing = 10 - bulletSpan.getLeadingMargin(true);
        if (listDepth > 2) {
          spacing -= (listDepth - 2) * 20;
        }
      }
      return new Object[]{
          new LeadingMarginSpan.Standard((listDepth - 1) * 20),
          new BulletSpan(spacing)
      };
    }
  }

  private static class OrderedListTag extends ListTag {
    private int number;

    public OrderedListTag() {
      this(1);
    }

    public OrderedListTag(int startNumber) {
      this.number = startNumber;
    }

    @Override
    protected Object[] createSpans(Editable output, int listDepth) {
      // Depth 2 gives (2-1)*20 = 20 and depth 3 gives 40 - 20 = 20, so every level past the first
      // is indented 20.
      int firstLeadingMargin = (listDepth - 1) * 20;
      if (listDepth > 2) {
        firstLeadingMargin -= (listDepth - 2) * 20;
      }
      return new Object[]{new LeadingMarginSpan.Standard(firstLeadingMargin)};
    }

    @Override
    public void markItemStart(Editable output) {
      super.markItemStart(output);
      // Each list object counts from 1 on its own, so items read "1. ", "2. " and a nested list
      // restarts.
      output.append(Integer.toString(number++)).append(". ");
    }
  }

}
