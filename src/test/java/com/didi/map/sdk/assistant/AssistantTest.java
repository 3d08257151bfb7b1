/*
 * Exercises the assistant helpers one after another on a Robolectric activity. It checks context
 * storage, dialog dismissal, random text picking, version logging, JSON parsing, event formatting
 * and tracking. It also posts and removes main-thread tasks.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.didi.map.sdk.assistant.action.GsonUtils;
import com.didi.map.sdk.assistant.business.AssistantEvent;
import com.didi.map.sdk.assistant.business.EventTracker;
import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Test
    public void assistantPartsWorkTogether() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.setContext(activity);
        // A null context after the activity keeps the earlier value, and the getter gives the
        // activity's application context, not the activity.
        AppContext.setContext(null);
        assertSame(activity.getApplicationContext(), AppContext.getContext());

        View content = new View(activity);
        List<String> dismissed = new ArrayList<>();
        AssistantDialog dialog = DialogBuilder.create().setContentView(content)
                .setOnDismissListener(d -> dismissed.add("dismissed")).build(activity);
        dialog.show();
        // The content view's root is this dialog's decor view, so setContentView placed it in this
        // dialog.
        assertSame(dialog.getWindow().getDecorView(), content.getRootView());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dismissed"), dismissed);

        RandomTextPool pool = RandomTextPool.getInstance();
        pool.addTexts("bubble", List.of("hi"));
        // Adding an empty list for the same key keeps the earlier text, so the pick still returns
        // hi.
        pool.addTexts("bubble", Collections.emptyList());
        assertEquals("hi", pool.pickRandomText("bubble"));
        // An unknown key gives an empty string, not null.
        assertEquals("", pool.pickRandomText("other"));
        assertFalse(pool.hasTexts("other"));
        TextContent text = new TextContent();
        pool.setContents(List.of(text));
        assertSame(text, pool.pickRandomContent());
        // pickHint returns one of the two built-in hint strings.
        assertTrue(List.of("搜索天安门", "导航到天安门").contains(pool.pickHint()));

        VersionLogger.logVersion();
        // Matches the exact debug line VersionLogger writes, version and app type included.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.DEBUG
                && l.msg.equals("V_INFO v1:0.0.511.1 build_app_type:driver")));

        assertEquals("t", GsonUtils.fromJson2("{\"text\":\"t\"}", TextContent.class).text);
        // Null JSON input gives null rather than an exception.
        assertNull(GsonUtils.fromJson2(null, TextContent.class));
        assertEquals("(type:1, text:t, path:p, eventId:e, voiceType:2)",
                new AssistantEvent(1, "t", "p", "e", 2).toString());

        // Clears events recorded earlier, so index 0 is the event sent here.
        OmegaSDK.clearTrackedEvents();
        EventTracker.create("e").addParam("k", 1).send();
        Event event = OmegaSDK.getTrackedEvents().get(0);
        assertEquals("e", event.getEventId());
        assertEquals(Map.of("k", 1), event.getAllAttrs());
    }

    @Test
    public void mainThreadRunsPostsAndRemovesTasks() {
        List<String> runs = new ArrayList<>();
        // On the main thread, runOnMain runs the task before returning.
        MainThread.runOnMain(() -> runs.add("now"));
        assertEquals(List.of("now"), runs);

        MainThread.post(() -> runs.add("post"));
        // A negative delay is never run, even after the looper advances 20 ms.
        MainThread.postDelayed(() -> runs.add("ignored"), -1);
        Runnable removed = () -> runs.add("removed");
        MainThread.postDelayed(removed, 10);
        MainThread.removePost(removed);
        MainThread.postDelayedWhat(7, () -> runs.add("what"), 10);
        MainThread.postDelayedWhat(8, () -> runs.add("kept"), 10);
        // Removing by what 7 cancels only the task posted with that number; the task posted with 8
        // still runs.
        MainThread.removeWhat(7);
        // Advancing 20 ms runs the 10 ms tasks; post comes first, having been queued first with no
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(List.of("now", "post", "kept"), runs);
    }
}
