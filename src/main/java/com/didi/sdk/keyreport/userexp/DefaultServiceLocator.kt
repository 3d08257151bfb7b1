/*
 * Default user-participation locator, which turns a Context into a UserEXPRepository backed by a
 * MapPoiRpcService-typed service from RpcServiceFactory.createRpcService.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.MapPoiRpcService
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

internal class DefaultServiceLocator:UserParticipationServiceLocator(){
  override fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
    // This runs again on every call, and nothing here caches the service or the repository.
    val service = RpcServiceFactory.createRpcService(
      context,
      MapPoiRpcService::class.java,
      "https://map-poi.example"
    )
    return UserEXPRepository(service)
  }
}
