/*
 * Optional hook that returns a ConstraintLayout container; by default it returns null, so none is
 * supplied.
 */
package com.didi.casper.core.dialog

import androidx.constraintlayout.widget.ConstraintLayout

interface CACasperDialogContainerViewDelegate {
    fun createDialogContainer(): ConstraintLayout? {
        return null
    }
}
