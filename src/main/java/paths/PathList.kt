package paths

/** The file paths held in one string, separated by commas or semicolons; blanks are dropped. */
fun String.splitPaths(): List<String> = split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }
