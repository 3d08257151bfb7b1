/*
 * Checks the driver app's start as Robolectric runs the manifest's Application before each test.
 * Most checks read what the start logged through ShadowLog, or query the singletons it configured.
 * Part of the start runs on a background task, so tests that depend on it first call
 * awaitStartTask, which polls the log for the line marking that task's end. Other tests drive the
 * configured callbacks, factories and lifecycle hooks directly. They restore, in finally blocks,
 * any toggle or car status they change, since those singletons outlive a single test.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.twohundredtwentyfourxdqame.twohundredtwentyfourxdqame_2;
import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.ConfigRequest;
import com.didi.sdk.business.api.ConfigService;
import com.didi.sdk.business.api.ContextInfoManager;
import com.didi.sdk.business.api.ServiceBinder;
import com.didi.sdk.business.api.WebService;
import com.didi.sdk.business.api.WebServiceInitConfig;
import com.didi.sdk.business.api.context.UpgradeConfig;
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager;
import com.didi.sdk.business.core.carstatus.api.CarStatusApi;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.OnlineStateCode;
import com.didi.sdk.business.core.msg.api.MsgApi;
import com.didi.sdk.business.core.msg.api.config.CardViewType;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.MsgCallback;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.impl.MsgCenterService;
import com.didi.sdk.business.core.smartcall.api.SmartCall;
import com.didi.sdk.business.core.smartcall.api.SmartCallManager;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetMessage;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.gallery.GalleryInitializer;
import com.didiglobal.verify.VerifyInitializer;
import com.peltelin.driver.DriverConfigKeys;
import com.peltelin.driver.R;
import com.peltelin.driver.app.abtest.AppStartABTest;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper;
import com.peltelin.driver.gray.net.GrayNetConfig;
import com.peltelin.driver.smartcall.CallIngLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's start as the manifest's Application runs it (Robolectric creates it before each test). Run with
 * -Drobolectric.logging=stdout to see what the start logged.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverApplicationDelegateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The lines logged so far. */
    static List<String> logLines() {
        // Keeps only each item's message, dropping tag and level, so every check matches on
        // message text alone.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.msg);
        }
        return lines;
    }

    static long count(String line) {
        // Counts exact matches only, so a line with extra text after the expected message is not
        // counted.
        return logLines().stream().filter(line::equals).count();
    }

    /** Waits until the start's background task has run to its end. */
    public static void awaitStartTask() {
        // The limit is ten seconds. The loop yields instead of sleeping and fails the test once
        // the limit has passed.
        long end = System.currentTimeMillis() + 10_000;
        while (logLines().stream().noneMatch(l -> l.startsWith("LocationService started"))) {
            assertTrue("the start task ran", System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    private static MsgCenterService messageCenter() {
        // Cast to the concrete service because the tests need its getConfig and setKey.
        return (MsgCenterService) com.didichuxing.foundation.spi.ServiceLoader.load(MsgApi.class).get();
    }

    @Test
    public void startRunsEveryStepOfOnCreate() {
        assertTrue(app instanceof DriverApplication);
        awaitStartTask();
        // Expected line prefixes in start order. The init line is listed twice, so two such lines
        // must be logged at those positions.
        String[] steps = {"OtherModule ready", "FloatViewInitializer float view off", "SafetyGodInitHelper style is:4",
                "ConfigService config from", "DriverApplicationDelegate old app onCreate toast and dialog run",
                "BroadOrderManager init", "LocationReportManager started", "AudioRecorderInitHelper recorder ready",
                "ContextInfoManager context info", "BusinessInitializer", "DriverApplicationDelegate old app onCreate hybrid run",
                "WebService init", "StatusBroadcaster ready", "init com.peltelin.driver", "MsgCenterService config set",
                "ServiceBinder bound", "init com.peltelin.driver", "ApiLogInitializer api log", "GrayStyleManager init",
                "SmartCallManager init"};
        List<String> lines = logLines();
        int at = 0;
        for (String step : steps) {
            // The scan continues from just after the previous match, so each step must be logged
            // later than the one before. For example, if "BroadOrderManager init" were logged
            // before "ConfigService config from", the scan would run off the end and the assert
            // would fail.
            while (at < lines.size() && !lines.get(at).startsWith(step)) {
                at++;
            }
            // at++ moves past the matched line, so a repeated step needs a second, later
            // occurrence.
            assertTrue("step in order: " + step, at++ < lines.size());
        }
        // These two lines only need to appear somewhere; their position is not checked.
        assertTrue(lines.contains("AppStateMonitor watching"));
        assertTrue(lines.contains("AudioPlayer ready"));
        assertEquals(2, BaseRawActivity.getMode());
        assertEquals(ApiConfig.getInstance().getAudioUploadService(), ServiceBinder.getInstance().getBoundService());
        assertSame(app, GalleryInitializer.getApplication());
        assertSame(app, VerifyInitializer.getApplication());

        // The permission checkers and the gray style act on each page that resumes while their toggles are on.
        Apollo.setToggle(DriverConfigKeys.checkLocationPermissionToggle, true, null);
        Apollo.setToggle(GrayNetConfig.TOGGLE, true, null);
        try {
            // Setting up a new activity drives it through resume. There the permission checker
            // shows the location permission tip as a toast and the gray style puts the decor view
            // on a hardware layer.
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            assertEquals(app.getString(R.string.hh_main_location_permission_tips), ShadowToast.getTextOfLatestToast());
            assertEquals(View.LAYER_TYPE_HARDWARE, page.getWindow().getDecorView().getLayerType());
        } finally {
            Apollo.setToggle(DriverConfigKeys.checkLocationPermissionToggle, false, null);
            Apollo.setToggle(GrayNetConfig.TOGGLE, false, null);
        }
    }

    @Test
    public void backgroundWhileOnlineIsAnnouncedOncePerProcess() {
        awaitStartTask();
        // The announcement depends on the online state. finally sets the state back to offline so
        // later tests are not affected.
        CarStatusApi.getInstance().setOnlineState(OnlineStateCode.ONLINE);
        try {
            Robolectric.buildActivity(Activity.class).setup().pause().stop();
            // A second page going to the background in the same process must not announce again,
            // so the count below stays at 1.
            Robolectric.buildActivity(Activity.class).setup().pause().stop();
        } finally {
            CarStatusApi.getInstance().setOnlineState(OnlineStateCode.OFFLINE);
        }
        // The expected speech is the string resource formatted with "Driver", matched as an exact
        // log line.
        String text = app.getString(R.string.hh_main_background_tts_for_android_q, "Driver");
        assertEquals(1, count("VoiceBroadcaster speak " + text));
    }

    @Test
    public void messageCenterBridgeReachesTheApp() throws Exception {
        awaitStartTask();
        MsgCenterConfig config = messageCenter().getConfig();
        MsgCallback callback = config.getBusinessFunction();
        try {
            // An event_type of 1 switches the driver online, and an event without it switches back
            // to offline.
            callback.onEvent(new JSONObject("{\"event_type\":1}"));
            assertTrue(callback.isOnline());
            callback.onEvent(new JSONObject("{}"));
            assertFalse(callback.isOnline());

            assertFalse(callback.isOrderServing());
            // isOrderServing follows the serving order held by CarStatusProvider, which finally
            // clears again.
            CarStatusProvider.getInstance().setServingOrder(new CarStatusProvider.ServingOrder(true));
            assertTrue(callback.isOrderServing());
        } finally {
            CarStatusApi.getInstance().setOnlineState(OnlineStateCode.OFFLINE);
            CarStatusProvider.getInstance().setServingOrder(null);
        }

        // A voice request is passed to the voice broadcaster, which logs "VoiceBroadcaster speak"
        // followed by the text.
        callback.onVoiceRequest("Turn left", 1, "m1", null);
        assertEquals(1, count("VoiceBroadcaster speak Turn left"));
        // Registers media info for the URL so the shadow media player can prepare it. The audio
        // request is then logged with its message id m2 and the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://h/a.mp3")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        callback.onAudioRequest("http://h/a.mp3", "m2", 0, null);
        assertEquals(1, count("AudioPlayer play m2 http://h/a.mp3"));

        // The logged line shows how the arguments land: 7 is the request, 1 the status and 5 the
        // code. The message text appears as a toast only after the main looper is idled.
        config.getMsgData().onMsgData(1, 5, 7, new NetMessage("no messages"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("MsgNewHandler request 7 status 1 code 5"));
        assertEquals("no messages", ShadowToast.getTextOfLatestToast());

        ICardFactory factory = config.getCardFactory();
        FrameLayout parent = new FrameLayout(app);
        ICardFactory.ViewHolderCallBack none = msg -> { };
        assertTrue(factory.createCard(parent, CardViewType.HOLDER_TYPE_PIC, none).itemView instanceof ImageView);
        assertTrue(factory.createCard(parent, CardViewType.HOLDER_TYPE_TEXT, none).itemView instanceof KfTextView);
        // An unknown view type, here 9, gets no card.
        assertNull(factory.createCard(parent, 9, none));
    }

    @Test
    public void smartCallShowsUploadsAndOpensTheMessageBox() throws Exception {
        SmartCall.Config config = SmartCallManager.getInstance().getConfig();
        // The layout factory builds a CallIngLayout for a call entity.
        assertTrue(config.getLayoutFactory().create(new SecurityCallEntity("o1", "p1", 2)) instanceof CallIngLayout);

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        // The upload reaches the mock server through this system property. finally clears it and
        // stops the server.
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString());
        try {
            config.getStatusUploader().upload("p1", 2, 3, "o1");
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/dUploadCallStatus", request.getPath());
            // upload("p1", 2, 3, "o1") is sent as a form body, phone_id p1, phone_type 2 and
            // status 3, with the oid first.
            assertEquals("oid=o1&phone_id=p1&phone_type=2&status=3", request.getBody().readUtf8());
        } finally {
            System.clearProperty(NetManager.SERVER_PROPERTY);
            server.shutdown();
        }

        // A fresh start hands the registered centre a config for the new version.
        config.getCallback().openMsgCenter();
        assertEquals(com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Replacing the key with a config whose isNewVersion is false makes the same callback open
        // the app's own message box.
        messageCenter().setKey(new MsgCenterConfig.Builder().isNewVersion(false).build());
        config.getCallback().openMsgCenter();
        assertEquals(com.peltelin.driver.msg.msgbox.MsgBoxActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void terminateFlushesPushesAndExitWhileServingUploads() {
        // The first terminate runs while an order is being served, so it both flushes and starts
        // an offline upload. The second, with no serving order, only flushes, which gives 2
        // flushes and 1 upload.
        CarStatusProvider.getInstance().setServingOrder(new CarStatusProvider.ServingOrder(true));
        try {
            app.onTerminate();
        } finally {
            CarStatusProvider.getInstance().setServingOrder(null);
        }
        app.onTerminate();
        assertEquals(2, count("PushUploader flush"));
        assertEquals(1, count("PushUploader start upload, offline=true"));
    }

    @Test
    public void startTestFlagIsStoredForTheNextProcess() {
        // The flag is for the next process: turning the toggle on writes it to shared preferences,
        // while getNewTest keeps answering false in this one.
        assertFalse(AppStartABTest.getNewTest());
        try {
            Apollo.setToggle("hhdriver_app_process_start_exp", true, null);
            assertTrue(app.getSharedPreferences("storage_name_app_process_ab_test", Context.MODE_PRIVATE)
                    .getBoolean("storage_key_sign_app_process_ab_test", false));
            assertFalse(AppStartABTest.getNewTest());
        } finally {
            Apollo.setToggle("hhdriver_app_process_start_exp", false, null);
        }
    }

    @Test
    public void configServiceGetsTheDriverApiConfigPath() {
        ConfigRequest request = ConfigService.getInstance().getRequest();
        assertSame(app, request.getApp());
        assertEquals(ApiConfig.getInstance().getApiV1DriverUrl(), request.getBaseUrl());
        // The config request carries the app and the driver API v1 base URL together with this
        // path.
        assertEquals("dGetConfig/index", request.getPath());
    }

    @Test
    public void safetySdkGetsStyleLocationAndUrlHandler() {
        // The start set style 4. Running the init again with AppFeatureSwitch's toggle on changes
        // it to 1.
        assertEquals(4, twohundredtwentyfourxdqame_2.getStyle());
        assertEquals("https://security.saas-platform.example", twohundredtwentyfourxdqame_2.getUrl());
        Apollo.setToggle(AppFeatureSwitch.TOGGLE, true, null);
        try {
            SafetyGodInitHelper.init(app);
        } finally {
            Apollo.setToggle(AppFeatureSwitch.TOGGLE, false, null);
        }
        assertEquals(1, twohundredtwentyfourxdqame_2.getStyle());

        // Waits for the start task, which starts the location service, before simulating a fix.
        awaitStartTask();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idled so the fix delivered on the main looper reaches the callback, which then returns
        // 30.5 and 114.3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30.5, twohundredtwentyfourxdqame_2.getLocationCallback().twohundredtwentyfourvwolbcwt(), 0);
        assertEquals(114.3, twohundredtwentyfourxdqame_2.getLocationCallback().twohundredtwentyfourxdqame(), 0);

        // The URL handler opens the link with an ACTION_VIEW intent, seen as the next started
        // activity.
        twohundredtwentyfourxdqame_2.getUrlHandler().twohundredtwentyfourvwolbcwt("https://help.example/a");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://help.example/a", opened.getDataString());
    }

    @Test
    public void upgradeFallsBackToOwnHostAndLoadingDialog() {
        UpgradeConfig info = ContextInfoManager.getInstance().getContextInfo();
        assertEquals("https://apm.driver-platform.example", info.getHost());
        // With no activity set up yet the dialog factory returns null. Once a FragmentActivity is
        // set up it builds a ProgressDialog.
        assertNull(info.getCustomLoadingDialogFactory().create());
        Robolectric.buildActivity(FragmentActivity.class).setup();
        assertTrue(info.getCustomLoadingDialogFactory().create() instanceof ProgressDialog);
    }

    @Test
    public void broadOrderManagerGetsTheApp() {
        assertSame(app, BroadOrderManager.getInstance().getConfig().getApp());
    }

    @Test
    public void webServiceGetsHybridConfigWithOneInstanceOfEachService() {
        WebServiceInitConfig config = WebService.getInstance().getInitConfig();
        assertTrue(config instanceof HybridInitHelper.Companion.HybridWebServiceConfig);
        assertTrue(config.getModeSettingService() instanceof HybridInitHelper.BizModeSettingService);
        // Each getter returns the same object on every call, so the config holds one instance of
        // each service.
        assertSame(config.getModeSettingService(), config.getModeSettingService());
        assertTrue(config.getOnlineService() instanceof HybridInitHelper.BizOnlineService);
        assertSame(config.getOnlineService(), config.getOnlineService());
    }
}
