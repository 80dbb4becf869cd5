package app.ui.tabs

import u6.BaseDataHolder

/**
 * Holds data for one tab item. The data is not typed (Any).
 */
class TabItemHolder : BaseDataHolder<Any>()
