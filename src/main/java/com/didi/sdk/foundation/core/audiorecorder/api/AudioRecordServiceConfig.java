/*
 * Groups, as nested interfaces, the listener types named after the app's passport, online-state,
 * order-serving and Tts managers that the recorder hears. Every nested interface here is empty, so
 * these types only name the hooks.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

/** The audio recorder's settings, and the app's parts that it listens to. */
public class AudioRecordServiceConfig {

    /** The app's parts whose changes the recorder hears. */
    public interface AudioRecordBizManagers {

        /**
         * Interfaces nested in an interface are implicitly public and static, so each one is
         * reached through the chain of enclosing names.
         */
        interface BizPassportManager {
            interface LoginStateChangedListener {
            }
        }

        interface BizOnlineStateManager {
            interface OnlineStateChangedListener {
            }
        }

        interface BizOrderServingManager {
            interface OrderOrStateChangedListener {
            }

            interface TravelServingStateChangedListener {
            }
        }

        interface TtsService {
            interface TtsListener {
            }
        }
    }
}
