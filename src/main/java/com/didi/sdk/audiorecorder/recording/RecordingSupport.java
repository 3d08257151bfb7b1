/*
 * An SPI contract that reports whether the microphone can be used now.
 */
package com.didi.sdk.audiorecorder.recording;

import com.didichuxing.foundation.spi.annotation.Keep;

@Keep
public interface RecordingSupport {
    /**
     * 当前麦克风是否可用.
     *
     * @return true:麦克风可用
     */
    boolean isAvailable();

}
