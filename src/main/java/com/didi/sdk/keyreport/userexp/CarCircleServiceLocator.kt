/*
 * Supplies the car-circle repository, which UserExpCarCircleServiceLocator.instance() hands out as
 * its default locator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

internal class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {

  override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
    val service = RpcServiceFactory.createCarCircleRpcService(
      context,
      CarCircleRpcService::class.java,
      "https://lambda.example/"
    )

    // A new repository is constructed on each call, wrapping the CarCircleRpcService-typed service
    // that RpcServiceFactory built above for the same context.
    return UserExpCarCircleRepository(service)
  }
}
