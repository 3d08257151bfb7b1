/*
 * Entry point for user-participation services: instance() lazily creates a DefaultServiceLocator,
 * caches it in the companion field and returns it on each call.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

/**
 *
 * 用户参与类服务
 */
abstract class UserParticipationServiceLocator {

  companion object {
    private var instance: UserParticipationServiceLocator? = null

    fun instance(): UserParticipationServiceLocator {
      if (instance == null) {
        instance = DefaultServiceLocator()
      }
      return instance!!
    }
  }

  /**
   * Implemented by DefaultServiceLocator, which creates a new UserEXPRepository on each call.
   */
  abstract fun getUserParticipationServiceLocator(context: Context): UserEXPRepository
}
