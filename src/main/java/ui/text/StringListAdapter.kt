package ui.text

import base.BaseDataHolder

/**
 * Holds a list of nullable strings; the class adds nothing beyond BaseDataHolder.
 */
class StringListAdapter : BaseDataHolder<String?>() {
}
