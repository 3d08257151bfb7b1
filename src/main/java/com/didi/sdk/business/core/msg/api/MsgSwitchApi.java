package com.didi.sdk.business.core.msg.api;

/**
 * 开关api
 */
@com.didichuxing.foundation.twohundredtwentyfourxdqame.twohundredtwentyfourvwolbcwt.twohundredtwentyfourxdqame_2
public interface MsgSwitchApi {

  /**
   * 获取开关
   *
   * @return 开关
   */
  Switch getSwitch();


  /** 开关 */
  public abstract class Switch {
    /**
     * 开关判断
     *
     * @return evaluate 的结果
     */
    public boolean check(boolean isNewSource) {
      // Subclasses supply evaluate; check passes isNewSource through unchanged and adds nothing of
      // its own.
      return evaluate(isNewSource);
    }

    /**
     * 具体的开关判断
     *
     * @return 是否开启开关
     */
    public abstract boolean evaluate(boolean isNewSource);
  }
}
