/*
 * Empty marker interface with no members, so implementers owe nothing.
 */
package com.didi.casper.core.dialog

interface CACasperDialogDelegate{
}
