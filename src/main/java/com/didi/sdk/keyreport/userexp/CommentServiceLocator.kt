/*
 * Supplies the comment repository for UserExpCommentServiceLocator.instance(), building it from a
 * UserExpRpcService-typed service that RpcServiceFactory makes with a fixed base URL.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.UserExpRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

internal class CommentServiceLocator : UserExpCommentServiceLocator() {
  override fun getCommentServiceLocator(context: Context): UserExpCommentRepository {
    val service = RpcServiceFactory.createCommentRpcService(
      context,
      UserExpRpcService::class.java,
      "https://eco-map.example/"
    )
    // Each call yields a fresh repository.
    return UserExpCommentRepository(service)
  }
}
