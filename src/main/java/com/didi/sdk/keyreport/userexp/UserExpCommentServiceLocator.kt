/*
 * Base type for obtaining the comment repository; instance() creates a CommentServiceLocator on
 * its first call and keeps returning that same object afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

  companion object {
    private var instance: UserExpCommentServiceLocator? = null
    fun instance(): UserExpCommentServiceLocator {
      if (instance == null) {
        instance = CommentServiceLocator()
      }
      return instance!!
    }
  }

  /**
   * Implementations build the repository from the given Context.
   */
  abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository
}
