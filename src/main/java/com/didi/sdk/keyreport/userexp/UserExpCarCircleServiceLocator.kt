/*
 * Base type for obtaining the car-circle repository; its companion lazily creates one
 * CarCircleServiceLocator and returns it from every later instance() call.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {

  companion object {
    private var instance: UserExpCarCircleServiceLocator? = null
    fun instance(): UserExpCarCircleServiceLocator {
      if (instance == null) {
        instance = CarCircleServiceLocator()
      }
      // The value is non-null here because the branch above assigns it on first use.
      return instance!!
    }
  }

  abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository
}
