package jalrinia

/** Whether the app came preinstalled by a device channel, worked out once by CommonUtils.updateNoMetaPlacement. */
object ChannelFlags {
    @JvmField
    var isPreinstall: Boolean? = null
}
