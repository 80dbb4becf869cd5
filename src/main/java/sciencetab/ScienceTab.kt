package sciencetab

/** One tab of the science screen, shown under [title]. */
class ScienceTab(val title: String)
