/*
 * refreshMode and setMode both go through the one ListenModeRequester with the same ModeCallback,
 * so every answer, query or update, ends in onResult. On success onResult stores the mode config
 * and state; on failure it keeps the last mode and records the error type and message. Then it
 * tells every ModeChangeCallback. Only on success does it pass the response's JSON to the string
 * callbacks waiting at that moment and remove them. ModeChangeCallbacks stay until cleared, while
 * string callbacks are one-shot and keep waiting through failures.
 */
package com.didi.sdk.business.core.modesettings;

import android.app.Activity;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.core.modesettings.api.annotation.ModeRefreshError;
import com.didi.sdk.business.core.modesettings.api.ListenModeRequester;
import com.didi.sdk.business.core.modesettings.api.ModeSettings;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.RequestCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's listen mode, kept as the server last answered it. refreshMode queries it and setMode updates it;
 * each answer reaches the mode-change callbacks, and the pending string callbacks get its JSON once.
 */
public class ModeSettingsImpl implements ModeSettings {

    private final ListenModeRequester requester = new ListenModeRequester();
    /**
     * Copy-on-write, so registering during a notification does not disturb the loop in onResult;
     * addIfAbsent keeps each callback once.
     */
    private final CopyOnWriteArrayList<ModeChangeCallback> modeCallbacks = new CopyOnWriteArrayList<>();
    /**
     * A plain list guarded by synchronizing on the list itself; every access below takes that
     * lock.
     */
    private final ArrayList<StringCallback> pendingCallbacks = new ArrayList<>();
    private final State state = new State();
    /**
     * volatile: onResult writes it and the getters read it without a lock. It is null until the
     * first successful answer.
     */
    private volatile BusinessApi.ModeConfig config;

    /**
     * One shared callback instance for both query and update, so onResult cannot tell which
     * request an answer belongs to.
     */
    private final RequestCallback<ListenModeResponse> callback = new ModeCallback();

    @Override
    public void refreshMode() {
        requester.requestListenMode(callback);
    }

    @Override
    public void setMode(int mode) {
        // The requested mode is wrapped in an object shaped like a response, the same shape
        // ListenModeParams.build reads its mode from.
        ListenModeResponse update = new ListenModeResponse();
        update.data = new BusinessApi.ModeConfig();
        update.data.mode = mode;
        requester.requestListenMode(update, true, callback);
    }

    @Override
    public boolean hasCallbacks() {
        // The lock makes the pending list read consistently; the copy-on-write mode list needs no
        // lock of its own.
        synchronized (pendingCallbacks) {
            return !modeCallbacks.isEmpty() || !pendingCallbacks.isEmpty();
        }
    }

    @Override
    public void clearCallbacks() {
        modeCallbacks.clear();
        synchronized (pendingCallbacks) {
            pendingCallbacks.clear();
        }
    }

    @Override
    public void onDestroy() {
        clearCallbacks();
    }

    @Override
    public String getModeName() {
        BusinessApi.ModeConfig current = config;
        return current == null ? null : current.name;
    }

    @Override
    public StateInfo getModeState() {
        return state;
    }

    /** Active once the server has told the mode. */
    @Override
    public boolean isModeActive() {
        return config != null;
    }

    @Override
    public BusinessApi.ModeConfig getModeConfig() {
        return config;
    }

    @Override
    public ArrayList<StringCallback> getPendingCallbacks() {
        synchronized (pendingCallbacks) {
            // Returns a copy, so the caller gets a snapshot and cannot change the pending list
            // through it.
            return new ArrayList<>(pendingCallbacks);
        }
    }

    @Override
    public void registerCallback(ModeChangeCallback callback, boolean notifyNow) {
        // A callback that is already registered is not added again, but notifyNow still calls it.
        modeCallbacks.addIfAbsent(callback);
        if (notifyNow) {
            // Passes the current state and description at once; before any answer that is
            // DEFAULT_STATE with a null description.
            callback.onModeChanged(state.getState(), state.getDescription());
        }
    }

    @Override
    public void registerCallback(StringCallback callback) {
        synchronized (pendingCallbacks) {
            // Duplicates are allowed here, so a callback registered twice receives the JSON twice.
            pendingCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(StringCallback callback) {
        synchronized (pendingCallbacks) {
            // remove drops one occurrence only.
            pendingCallbacks.remove(callback);
        }
    }

    /** The page that shows the mode opens: the mode is queried, or set to the given one. */
    @Override
    public void attachActivity(Activity activity) {
        // The activity is neither kept nor used; only the mode request is made.
        refreshMode();
    }

    @Override
    public void attachActivity(Activity activity, int mode) {
        setMode(mode);
    }

    private void onResult(ListenModeResponse response, int error) {
        if (error == 0) {
            // Success replaces the whole config, so getModeName and isModeActive follow the latest
            // answer.
            config = response.data;
            state.set(StateInfo.DEFAULT_STATE, 0, null, response.data.mode);
        } else {
            // Failure leaves config as it was and keeps the last known mode, so isModeActive stays
            // true after an earlier success; state 0, with the error type and its message, marks
            // the failure.
            state.set(0, error, ModeRefreshError.Companion.convertToMsg(error), state.getMode());
        }
        for (ModeChangeCallback modeCallback : modeCallbacks) {
            // Each callback gets both forms: the bare signal, then the one with state and
            // description.
            modeCallback.onModeChanged();
            modeCallback.onModeChanged(state.getState(), state.getDescription());
        }
        if (error == 0) {
            ArrayList<StringCallback> answered;
            // Taken and cleared under the lock, then called outside it. So no lock is held during
            // the callbacks, and a string callback registered from inside one waits for the next
            // answer.
            synchronized (pendingCallbacks) {
                answered = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
            }
            // Serialised once and shared by all the waiting callbacks.
            String json = new Gson().toJson(response);
            for (StringCallback stringCallback : answered) {
                stringCallback.onResult(json);
            }
        }
    }

    private class ModeCallback implements RequestCallback<ListenModeResponse> {
        @Override
        public void onReceiveResponse(String requestId, ListenModeResponse result) {
            // A null response, a non-zero errno or missing data all count as BIZ_ERROR, so the
            // success branch can rely on response.data being non-null.
            onResult(result, result == null || result.errno != 0 || result.data == null ? ModeRefreshError.BIZ_ERROR : 0);
        }

        @Override
        public void onReceiveError(String requestId, BaseNetResponse response) {
            // A transport failure has no response to pass; the error branch of onResult never
            // reads it.
            onResult(null, ModeRefreshError.HTTP_ERROR);
        }
    }

    /** The outcome of the last query or update: DEFAULT_STATE with the mode, or 0 with a ModeRefreshError. */
    private static class State implements StateInfo {
        /**
         * Starts as DEFAULT_STATE with type 0, a null description and mode 0, the same values
         * reset() restores.
         */
        private volatile int state = DEFAULT_STATE;
        private volatile int type;
        private volatile String description;
        private volatile int mode;

        /**
         * Synchronized so the four fields of one update are written together.
         */
        synchronized void set(int state, int type, String description, int mode) {
            this.state = state;
            this.type = type;
            this.description = description;
            this.mode = mode;
        }

        @Override
        public void reset() {
            set(DEFAULT_STATE, 0, null, 0);
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public int getMode() {
            return mode;
        }
    }
}
