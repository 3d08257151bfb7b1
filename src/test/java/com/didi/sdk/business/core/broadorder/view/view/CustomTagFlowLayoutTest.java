/*
 * Checks that CustomTagFlowLayout.setTags adds one TagView child per tag, in list order, each
 * showing its tag's text.
 */
package com.didi.sdk.business.core.broadorder.view.view;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.tools.widgets.tag.ITag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomTagFlowLayoutTest {

    @Test
    public void showsOneTagViewPerTag() {
        CustomTagFlowLayout layout = new CustomTagFlowLayout(RuntimeEnvironment.getApplication());
        // ITag has a single method, so a lambda returning the text is enough to make a tag.
        ITag a = () -> "a";
        ITag b = () -> "b";
        layout.setTags(List.of(a, b));
        assertEquals(2, layout.getChildCount());
        assertEquals("a", ((TagView) layout.getChildAt(0)).getText().toString());
        assertEquals("b", ((TagView) layout.getChildAt(1)).getText().toString());
    }
}
