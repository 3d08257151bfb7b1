/*
 * One nullable property: null means no pay params are added.
 */
package com.kf.universal.base.tracking

import com.kf.universal.open.param.UniversalPayParams

/**
 * The pay params of the order being paid; Tracker adds them to every event while set.
 */
object PayParamsStore {

    var payParams: UniversalPayParams? = null
}
