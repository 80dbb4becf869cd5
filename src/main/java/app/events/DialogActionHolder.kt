/*
 * Carries one MainDialogPriority.Action as a read-only value.
 */
package app.events

import com.draratia.ui.MainDialogPriority

class DialogActionHolder(val action: MainDialogPriority.Action)
