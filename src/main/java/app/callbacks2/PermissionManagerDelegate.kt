package app.callbacks2

/** The permission manager's state holder, as the merged suppliers create it (kind 0). */
typealias PermissionManagerDelegate = com.draratia.ui.viewmodel.LiveDataTriple
