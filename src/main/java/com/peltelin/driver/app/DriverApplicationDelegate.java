/*
 * Wires the driver app's subsystems together when the application is created. onCreate runs most
 * initializers in order on the calling thread and hands a smaller group to ThreadUtils.execute. It
 * builds the message-center config from three instance members: msgBoxCallback, netCallback and
 * msgCardFactory. It also registers an activity-resume hook and, outside recovery travel, a
 * background-state listener that can speak one announcement. appContext, set at the start of
 * onCreate, is read later by handleNetMessage. The static ttsPending flag limits the background
 * announcement to once per process. On terminate or exit in the main process, pending uploads are
 * flushed or started.
 */
package com.peltelin.driver.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.ServiceBinder;
import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.BusinessInitializer;
import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.AppStateMonitor;
import com.didi.sdk.business.api.EntranceApi;
import com.didi.sdk.business.api.FloatViewComponent;
import com.didi.sdk.business.api.AppLifecycleInfo;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.VoiceBroadcaster;
import com.didi.sdk.business.api.serving.ServingStatusChecker;
import com.didi.sdk.business.api.upload.PushUploader;
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager;
import com.didi.sdk.business.core.carstatus.api.CarStatusApi;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.locationreport.api.LocationReportManager;
import com.didi.sdk.business.core.msg.api.MsgApiImpl;
import com.didi.sdk.business.core.msg.api.config.Holder;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.config.MsgCallback;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.business.core.smartcall.api.SmartCall;
import com.didi.sdk.business.core.smartcall.api.SmartCallManager;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.msg_audio_player.AudioPlayer;
import com.didi.sdk.foundation.net.NetMessage;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didi.sdk.tools.widgets.graystyle.GrayStyleManager;
import com.didichuxing.foundation.feature.annotation.FeatureToggle;
import com.didichuxing.gallery.GalleryInitializer;
import com.didiglobal.verify.VerifyInitializer;
import com.peltelin.driver.R;
import com.peltelin.driver.app.abtest.AppStartABTest;
import com.peltelin.driver.app.third.apilog.ApiLogInitializer;
import com.peltelin.driver.app.third.audio.AudioInitializer;
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper;
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper;
import com.peltelin.driver.app.third.config.ConfigInitHelper;
import com.peltelin.driver.app.third.floatview.FloatViewInitializer;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.app.third.locationpermission.LocationPermissionChecker;
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper;
import com.peltelin.driver.app.third.storagepermission.StoragePermissionChecker;
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper;
import com.peltelin.driver.gray.GrayConfigHelper;
import com.peltelin.driver.gray.feature.GrayFeatureConfig;
import com.peltelin.driver.gray.net.GrayNetConfig;
import com.peltelin.driver.msg_new.MsgNewCardFactory;
import com.peltelin.driver.msg_new.handler.MsgNewHandler;
import com.peltelin.driver.order_serving.StatusBroadcaster;
import com.peltelin.driver.other.OtherModuleHolder;
import com.peltelin.driver.smartcall.CallIngLayout;
import com.peltelin.driver.smartcall.SmartCallingBiz;
import com.peltelin.driver.util.CityIdConfigHelper;
import com.peltelin.driver.util.DriverUtils;
import com.peltelin.driver.util.ReboundNavHelper;
import com.peltelin.driver.util.ActivityLifecycleAdapter;

import org.json.JSONObject;

@FeatureToggle(target = FloatViewComponent.class)
public class DriverApplicationDelegate extends AbstractApplicationLifecycleListener {

    /**
     * Forwards message-center network results to handleNetMessage. That method reads appContext at
     * call time, so it depends on onCreate having assigned the field first.
     */
    private final IMsgData netCallback = (status, code, requestId, netMessage) -> {
        handleNetMessage(status, code, requestId, netMessage);
    };

    /**
     * Read from event extras in msgBoxCallback.onEvent. When the key is absent, optInt yields 0.
     */
    private static final String eventTypeKey = "event_type";

    private static final String tag = DriverApplicationDelegate.class.getSimpleName();

    /**
     * Static, so it belongs to the process rather than to one delegate. It is cleared after the
     * first background announcement and nothing in this class sets it back.
     */
    private static boolean ttsPending = true;

    /**
     * Null until onCreate runs. It holds the Application, not an Activity.
     */
    private Context appContext;

    /**
     * Passed to ReboundNavHelper in initEntranceView. Both methods switch on the same style
     * values, so a new style must be added to both.
     */
    private ReboundNavHelper.NavCallback navBackViewProvider = new ReboundNavHelper.NavCallback() {
        @Override
        public int resolveStyleLayout(int style) {
            // Only STYLE_BACK has a layout. Any other style gets -1 here and a null view below.
            switch (style) {
                case ReboundNavHelper.STYLE_BACK:
                    return R.layout.hh_main_view_nav_back_layout;
            }
            return -1;
        }

        @Override
        public TextView findNavTextView(int style, View contentView) {
            switch (style) {
                case ReboundNavHelper.STYLE_BACK:
                    return contentView.findViewById(R.id.nav_back_tv);
            }
            return null;
        }
    };

    @Override
    public void onCreate(AppLifecycleInfo info) {
        final Application application = info.getApplication();
        // Assigned before initMessageCenter registers netCallback, which reaches this field
        // through handleNetMessage.
        appContext = application;
        
        OtherModuleHolder.OtherModule.getInstance().init();
        FloatViewInitializer.init(application);
        SafetyGodInitHelper.init(application);
        ConfigInitHelper.init(application);
        // These steps are handed to ThreadUtils.execute rather than run inline. Nothing later in
        // onCreate reads their results.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                initEntranceView(application);

                initUtilities();

                // In recovery travel the state listener is never registered, so playBackgroundTts
                // can't fire for this process.
                if (!DriverUtils.isRecoveryTravel()) {
                    initTtsListener(application);
                }
                AudioInitializer.init(application);

                LocationService.getInstance().start();

                // Passes null to the H5 entrance's setCallback.
                EntranceApi.getInstance().getH5Entrance().setCallback(null);
            }
        });

        // A false getNewTest selects the old start path. The same check below also gates
        // HybridInitHelper, so both old-path steps switch together.
        if (!AppStartABTest.getNewTest()) {
            AppLogger.getInstance().info(tag, "old app onCreate toast and dialog run");

            LocationPermissionChecker.init(application);
            StoragePermissionChecker.init(application);
        }

        BroadOrderInitHelper.init(application);

        LocationReportManager.getInstance().start();

        AudioRecorderInitHelper.init(application, true);

        BaseRawActivity.setMode(2);

        registerResumeListener(application);

        UpgradeInitHelper.init(application);

        // info.getApplication() is the same object held in application.
        BusinessInitializer.getInstance().init(info.getApplication());
        if (!AppStartABTest.getNewTest()) {
            AppLogger.getInstance().info(tag, "old app onCreate hybrid run");
            HybridInitHelper.init(application);
        }
        StatusBroadcaster.init(application);

        GalleryInitializer.init(info.getApplication());
        // Runs after BusinessInitializer and StatusBroadcaster. The instance fields it uses were
        // set at construction, even though they are declared below.
        initMessageCenter();

        ServiceBinder.getInstance().bind(ApiConfig.getInstance().getAudioUploadService());

        VerifyInitializer.init(application);

        ApiLogInitializer.init(application);

        GrayStyleManager.init(application, new GrayNetConfig(),
                new GrayFeatureConfig(), GrayConfigHelper.getConfig());

        // Each SecurityCallEntity gets a new CallIngLayout built on the application context. Call
        // status is forwarded to SmartCallingBiz with null as the fifth argument.
        SmartCallManager.getInstance().init(new SmartCall.Config.SmartCallBuilder()
                .setLayoutFactory(new SmartCall.SmartCallLayoutFactory() {
                    @Override
                    public SmartCall.SmartCallView create(SecurityCallEntity securityCallEntity) {
                        return new CallIngLayout(application, null, 0, securityCallEntity);
                    }
                })
                .setStatusUploader((phoneId, phoneType, status, oid) -> {
                    SmartCallingBiz.uploadCallStatus(phoneId, phoneType, status, oid, null);
                })
                .setCallback(new SmartCall.SmartCallCallback() {
                    @Override
                    public void openMsgCenter() {
                        // Chooses between two message box activities that share a simple name. The
                        // older one is therefore written with its fully qualified package.
                        if (MsgApiImpl.getInstance().isActive()) {
                            AppLogger.getInstance().info("消息中心新版本-openNotification");
                            MsgBoxActivity.launch();
                        } else {
                            AppLogger.getInstance().info("消息中心老版本-openNotification");
                            com.peltelin.driver.msg.msgbox.MsgBoxActivity.launch();
                        }
                    }
                })
                .build());
    }

    private void initMessageCenter() {
        // isNewVersion is taken from isReady(), while openMsgCenter above chooses by isActive().
        // These are two separate calls.
        MsgCenterConfig config = new MsgCenterConfig.Builder()
                .businessFunction(msgBoxCallback)
                .msgData(netCallback)
                .cardFactory(msgCardFactory)
                .isNewVersion(MsgApiImpl.getInstance().isReady()).build();
        MsgApiImpl.getInstance().setKey(config);
    }

    /**
     * Uses appContext rather than the caller's context, so all message handling shares the
     * Application.
     */
    private void handleNetMessage(int status, int code, int requestId, NetMessage netMessage) {
        MsgNewHandler.handle(appContext, status, code, requestId, netMessage);
    }

    /**
     * Static, and it creates a new MsgNewCardFactory for every card requested.
     */
    private static Holder createMsgCard(ViewGroup parent, int viewType, ICardFactory.ViewHolderCallBack callBack) {
        return new MsgNewCardFactory().createCard(parent, viewType, callBack);
    }

    @Override
    public void onTerminate(AppLifecycleInfo info) {
        super.onTerminate(info);

        // Only the main process flushes, and super.onTerminate runs first.
        if (info.isMainProcess()) {
            PushUploader.getInstance().flush();
        }
    }

    @Override
    public void onProcessExit(AppLifecycleInfo info) {
        super.onProcessExit(info);

        // Starts an upload only when the process is the main one and an order is still serving. A
        // non-serving exit uploads nothing here.
        if (info.isMainProcess() && ServingStatusChecker.getInstance().isServing()) {
            AppLogger.getInstance().info(tag, "onProcessExit -> start offline upload");
            PushUploader.getInstance().startUpload(true);
        }
    }

    /**
     * 初始化通用工具
     */
    private void initUtilities() {
        CityIdConfigHelper.refresh();
    }

    private void initEntranceView(Application application) {
        ReboundNavHelper.getInstance().init(application, navBackViewProvider);
    }

    /**
     * 播放后台TTS
     */
    private void initTtsListener(final Context context) {
        // The listener captures the Application context passed in and hands each state change to
        // playBackgroundTts.
        AppStateMonitor.getInstance().init(state -> playBackgroundTts(context, state));
    }

    private static void playBackgroundTts(Context context, int state) {
        // All three must hold. For example, going to background while offline speaks nothing and
        // leaves ttsPending true. A later background while online speaks once and clears it. Every
        // background after that is skipped.
        if (state == AppStateMonitor.BACKGROUND && ttsPending && CarStatusApi.getInstance().isOnline()) {
            // Cleared before speaking, so a state change arriving while the text is built or
            // spoken won't start a second announcement.
            ttsPending = false;
            // 后台TTS播报
            String text = context.getResources()
                    .getString(R.string.hh_main_background_tts_for_android_q,
                            AppEnvironment.getDisplayName());
            // TextToSpeech.QUEUE_FLUSH is the platform mode that replaces queued speech instead of
            // appending to it.
            VoiceBroadcaster.getInstance().speak(text, TextToSpeech.QUEUE_FLUSH);
        }
    }

    /**
     * Refreshes location reporting whenever a broad-order page is resumed.
     */
    private void registerResumeListener(Application application) {
        // Receives resume events for every activity in the app. Only those BroadOrderManager
        // recognises as broad-order pages trigger a refresh.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Lets the adapter's own resume handling run before the check.
                super.onActivityResumed(activity);

                if (BroadOrderManager.getInstance().isBroadOrderPage(activity)) {
                    LocationReportManager.getInstance().refresh();
                }
            }
        });
    }

    private final MsgCallback msgBoxCallback = new MsgCallback() {

        @Override
        public boolean isOnline() {
            return CarStatusApi.getInstance().isOnline();
        }

        @Override
        public boolean isOrderServing() {
            // The null check comes first because getServingOrder can return null. It is called
            // twice, once for the check and once for isServing.
            return CarStatusProvider.getInstance().getServingOrder() != null
                    && CarStatusProvider.getInstance().getServingOrder().isServing();
        }

        @Override
        public void onEvent(JSONObject extras) {
            // A missing or non-numeric event_type becomes 0, which is still passed to fromCode and
            // then to setOnlineState.
            int eventType = extras.optInt(eventTypeKey, 0);
            CarStatusApi.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.OnlineStateCode.fromCode(eventType));
        }

        @Override
        public void onVoiceRequest(String text, Integer operation, String messageId, String deduplicationTag) {
            // The third argument to play is always null from this path.
            VoiceBroadcaster.getInstance().play(text, operation, null, messageId, deduplicationTag);
        }

        @Override
        public void onAudioRequest(String audioUrl, String messageId, Integer operation, String deduplicationTag) {
            // The parameter order differs from onVoiceRequest: messageId comes before operation
            // here. Each call forwards in the order its player takes, so swapping them would send
            // the wrong values.
            AudioPlayer.getInstance().play(audioUrl, messageId, operation, deduplicationTag);
        }
    };

    /**
     * Delegates to the static createMsgCard, which uses no instance state.
     */
    private final ICardFactory msgCardFactory = (parent, viewType, callback) -> createMsgCard(parent, viewType, callback);

}
