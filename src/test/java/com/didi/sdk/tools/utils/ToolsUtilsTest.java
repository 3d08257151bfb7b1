/*
 * Tests small utilities: a countdown timer that passes its events to a callback, a properties file
 * helper, screen and status bar sizes, status bar colour and icon mode, and the app context set at
 * startup. The properties tests work in a temporary folder that JUnit deletes after each test.
 * Time is driven through the main looper's shadow.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.didi.sdk.tools.utils.appcontext.AppContextKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolsUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void weakCountDownTimerHandsTicksAndFinishToItsCallback() {
        List<String> calls = new ArrayList<>();
        WeakCountDownTimer.TimerCallback callback = new WeakCountDownTimer.TimerCallback() {
            public void onTick2(long millisUntilFinished) {
                calls.add("tick");
            }

            public void onFinish2() {
                calls.add("finish");
            }
        };
        // 2000 ms at 1000 ms steps, run for 2100 ms; only the last event and a lower bound on
        // calls are checked, not the exact tick count.
        new WeakCountDownTimer(2000, 1000, callback).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("finish", calls.get(calls.size() - 1));
        assertTrue(calls.size() >= 2);
    }

    @Test
    public void propertiesAreWrittenAndReadBack() {
        String path = new File(folder.getRoot(), "app.properties").getPath();
        // A missing file reads as empty properties, and the first setProperty creates it.
        assertTrue(PropertiesUtil.loadProperties(path).isEmpty());
        // The non-ASCII value checks that text round-trips through the file unchanged.
        PropertiesUtil.setProperty(path, "city", "成都");
        PropertiesUtil.setProperty(path, "mode", "1");
        assertEquals("成都", PropertiesUtil.getProperty(path, "city"));
        assertNull(PropertiesUtil.getProperty(path, "none"));
        assertEquals(Map.of("city", "成都", "mode", "1"), PropertiesUtil.loadMap(path));
        // A path with no parent directory also reads as empty.
        assertTrue(PropertiesUtil.loadProperties("no-parent").isEmpty());
    }

    @Test
    public void aFileThatCannotBeReadIsNotOverwritten() throws Exception {
        File file = new File(folder.getRoot(), "bad.properties");
        Files.write(file.toPath(), "city=1\nmode=\\uZZZZ\n".getBytes(StandardCharsets.UTF_8));
        byte[] before = Files.readAllBytes(file.toPath());
        PropertiesUtil.setProperty(file.getPath(), "id", "2");
        assertArrayEquals(before, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void screenSizesComeFromTheDisplay() {
        Application app = RuntimeEnvironment.getApplication();
        int statusBar = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        // A nonzero height keeps the equality checks below from passing on two zeros.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, ScreenUtil.getStatusBarHeight());
        assertEquals(statusBar, StatusBarUtil.getStatusBarHeight(app));
        // The window width must equal the display's pixel width.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, ScreenUtil.Companion.getWindowWidth(app));
    }

    @Test
    public void statusBarIconsAndColourFollowTheMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // setLightStatusBar(activity, false) sets the light status bar flag, and setStatusBarColor
        // with true clears it again while setting the colour.
        StatusBarUtil.setLightStatusBar(activity, false);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        StatusBarUtil.setStatusBarColor(activity, Color.BLUE, true);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(Color.BLUE, activity.getWindow().getStatusBarColor());
        // A translucent status bar is made transparent.
        StatusBarUtil.setTranslucentStatusBar(activity);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());

        // In full screen, setLightStatusBar leaves the flag clear.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.setLightStatusBar(activity, false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void theAppsStartSetsUpTheAppContextForItsReaders() {
        Application app = RuntimeEnvironment.getApplication();
        // The application's start has already stored itself and its resources for these readers,
        // so the test needs no setup.
        assertSame(app, AppContextKt.getAppContext());
        assertSame(app.getResources(), AppContextKt.getAppResource());
    }
}
