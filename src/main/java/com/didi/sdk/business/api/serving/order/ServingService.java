package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.Location;

/**
 * Contract for an order-serving provider. Because it extends ImProvider and Location.Listener,
 * every implementation also takes on those contracts. getStatus and getProviderType override
 * supertype methods, so the meaning given there must hold too. StateInfo pairs an active flag with
 * the timestamp that flag applies to.
 */
public interface ServingService extends IMServiceProvider.ImProvider, Location.Listener {
    
    /**
     * Interface fields are implicitly public static final, and callers compile these ints in, so
     * any change needs every user rebuilt. typeOne and modeOne share the value 1.
     */
    int typeZero = 0;
    int typeOne = 1;
    int modeOne = 1;
    
    
    /**
     * 获取订单服务提供的状态.
     *
     * @return :状态.
     */
    @Override
    int getStatus();
    
    
    /**
     * @return :服务提供方类型
     */
    @Override
    int getProviderType();
    
    
    /**
     * @return :多点运营 or 普通服务
     */
    int getMode();
    
    
    /**
     * 获取服务状态信息.
     *
     * @return :服务状态信息.
     */
    StateInfo getStateInfo();
    
    
    /**
     * 获取服务标题.
     *
     * @return 标题.
     */
    String getOrderTitle();
    
    
    /**
     * 获取服务副标题.
     *
     * @return 标题.
     */
    String getOrderSubtitle();
    
    
    /**
     * 获取起点位置
     *
     * @return 起点位置
     */
    MapServiceProvider.Poi getStartPoi();
    
    
    /**
     * 获取终点位置.
     *
     * @return :终点位置
     */
    MapServiceProvider.Poi getEndPoi();
    
    
    /**
     * 是否支持此服务.
     *
     * @return true:是.
     */
    boolean isSupported();
    
    
    /**
     * 是否支持派单.
     *
     * @return true:是.
     */
    boolean isDispatchable();
    
    
    /**
     * 是否显示请稍候.
     *
     * @return true:是.
     */
    boolean isPending();
    
    
    /**
     * 是否锁定.
     *
     * @return true:是.
     */
    boolean isLocked();
    
    
    /**
     * 是否可编辑.
     *
     * @return true:是.
     */
    boolean isEditable();
    
    
    /**
     * 是否可重试.
     *
     * @return true:是.
     */
    boolean isRetryable();
    
    
    /**
     * 是否可撤单
     *
     * @return true : 是.
     */
    boolean isCancelable();
    
    
    /**
     * 是否离线.
     *
     * @return true:是.
     */
    boolean isOffline();
    
    
    /**
     * 是否已评价.
     *
     * @return true:是.
     */
    boolean isRated();
    
    
    /**
     * 是否可退款.
     *
     * @return true:是.
     */
    boolean isRefundable();
    
    
    /**
     * 是否可支付.
     *
     * @return true:是.
     */
    boolean isPayable();
    
    
    /**
     * 是否静默.
     *
     * @return true:是.
     */
    boolean isSilent();
    
    
    /**
     * 是否启用.
     *
     * @return true:是.
     */
    boolean isEnabled();
    
    /**
     * 优先级.
     *
     * @return 优先级.
     */
    int getPriority();
    
    
    /**
     * 是否聪明派单.
     *
     * @return true:是.
     */
    boolean isSmartDispatch();
    
    
    /**
     * 是否快速指派.
     *
     * @return true:是.
     */
    boolean isAutoAssign();
    
    
    /**
     * 是否正在等待支付.
     *
     * @return true:是.
     */
    boolean isWaitingForPay();
    
    
    /**
     * 是否是多垫点.
     *
     * @return true:是.
     */
    boolean isMultiStop();
    
    
    /**
     * 订单服务状态信息接口.
     */
    interface StateInfo {
        
        /**
         * @return the state of this service at this moment<br/>
         * true to available <br/>
         * false to not available
         */
        boolean isActive();
        
        
        /**
         * @return the timestamp for this service state
         */
        long getTimestamp();
        
    }
    
}
