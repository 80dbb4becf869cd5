/*
 * Holds the header data of a Kotlin class file: its kind, metadata version, two string arrays,
 * extra strings, package name and an extra integer. Either every field starts empty, or every
 * field is taken from the arguments. All fields except variant can be changed after construction.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
import metadata.MetadataVersion

class KotlinClassHeader {

    /**
     * 0 表示无参构造，1 表示带类头数据的构造；决定 toString 的输出。
     */
    val variant: Int

    /**
     * 类文件的种类。
     */
    var kind: Kind?

    /**
     * 元数据的版本。
     */
    var bytecodeVersion: MetadataVersion?

    var data1: Array<String>?

    var data2: Array<String>?

    var extraStrings: Array<String>?

    var packageName: String?

    var extraInt: Int

    /**
     * Kotlin makes every property without an initializer be set in each constructor, so both
     * constructors assign all eight.
     */
    constructor() {
        variant = 0
        bytecodeVersion = null
        data2 = null
        data1 = null
        extraStrings = null
        packageName = null
        extraInt = 0
        kind = null
    }

    constructor(
        kind: Kind,
        metadataVersion: MetadataVersion,
        data1: Array<String>?,
        data2: Array<String>?,
        extraStrings: Array<String>?,
        packageName: String?,
        extraInt: Int
    ) {
        variant = 1
        // The metadata version argument is stored in bytecodeVersion.
        bytecodeVersion = metadataVersion
        this.data2 = data2
        this.data1 = data1
        this.extraStrings = extraStrings
        this.packageName = packageName
        this.extraInt = extraInt
        this.kind = kind
    }

    override fun toString(): String {
        return when (variant) {
            // For example, kind CLASS prints "CLASS version=" followed by the version's own text;
            // for variant 0 the class's identity text is printed instead.
            1 -> "$kind version=$bytecodeVersion"
            else -> super.toString()
        }
    }

}
