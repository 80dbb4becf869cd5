package permission

/** Hears the answer to a permission request (granted or denied, see [PermissionCallback]). */
interface PermissionRequestListener : PermissionCallback
