/*
 * Lazily created singleton that passes getSwitch to a delegate resolved once from
 * MsgSwitchApi.class; with no delegate it returns null.
 */
package com.didi.sdk.business.core.msg.api;

/**
 * 开关api的外壳，转发给加载到的实现
 */
public final class MsgSwitchProxy implements MsgSwitchApi {
  private final MsgSwitchApi delegate = com.didichuxing.foundation.twohundredtwentyfourxdqame.twohundredtwentyfourvwolbcwt_2.twohundredtwentyfourvwolbcwt(MsgSwitchApi.class).twohundredtwentyfourvwolbcwt();

  private static final class Holder {
    static final MsgSwitchProxy INSTANCE = new MsgSwitchProxy();
  }

  private MsgSwitchProxy() {}

  public static final MsgSwitchProxy getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public final MsgSwitchApi.Switch getSwitch() {
    if (delegate != null) {
      return delegate.getSwitch();
    }
    // Null here means no switch is available, so callers must test the result before calling check
    // on it.
    return null;
  }

}
