/*
 * Collects the message-center settings: version flag, business callback, message data, card
 * factory and tracker. Builder gathers them through chained setters that each return the same
 * Builder, and build copies them into an immutable config. Any setter left uncalled leaves that
 * property null.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(val isNewVersion: Boolean?,
                      val businessFunction: MsgCallback?,
                      val msgData: IMsgData?,
                      val cardFactory: ICardFactory?,
                      val tracker: MsgTracker.ITrackerDelegate?) {
    /**
     * Every field starts null, so the constructor receives null for each value not set.
     */
    class Builder {
        private var mIsNewVersion: Boolean? = null
        private var mBusinessFunction: MsgCallback? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null
        fun isNewVersion(isNewVersion: Boolean): Builder {
            this.mIsNewVersion = isNewVersion
            return this
        }

        fun businessFunction(businessFunction: MsgCallback): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        /**
         * Each call creates a new config from the current field values, so the Builder can be
         * reused.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mIsNewVersion, mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }

    companion object {
        /**
         * The block runs with a fresh Builder as receiver, for example build { isNewVersion(true)
         * }.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig {
            return Builder().apply(block).build()
        }
    }
}
