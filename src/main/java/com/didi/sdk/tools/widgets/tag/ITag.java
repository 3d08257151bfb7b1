/*
 * Each tag is handed to the adapter's onBind, which can read this text.
 */
package com.didi.sdk.tools.widgets.tag;

/** A tag shown in a TagFlowLayout. */
public interface ITag {

    String getText();
}
