package jalrinia

import com.facebook.appevents.cloudbridge.ConversionsAPISection
import com.facebook.appevents.cloudbridge.ConversionsAPIUserAndAppDataField

/**
 * Pairs a Conversions API section with a field; the field may be null.
 */
data class SectionFieldMapping(val section: ConversionsAPISection, val field: ConversionsAPIUserAndAppDataField?)
