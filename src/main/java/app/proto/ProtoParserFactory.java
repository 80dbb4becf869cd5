/*
 * Serves as the protobuf parser for many Kotlin metadata message types from one class. Each
 * instance is fixed to a kind at construction, and parsePartialFrom turns that kind into a call to
 * the matching message constructor, which reads the message from the stream. Code that parses a
 * given message type must hold an instance made with that type's kind, since the stream itself
 * does not choose the type.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Contract;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Effect;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Expression;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$StringTableTypes;

import protobuf.CodedInput;
import protobuf.ExtensionRegistry;
import protobuf.ProtoParserBase;

public final class ProtoParserFactory extends ProtoParserBase {
    /**
     * Selects the message type; 0 to 22 map to the cases below, and every other value, negative
     * included, parses JvmProtoBuf$StringTableTypes.
     */
    public final int kind;

    public ProtoParserFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object parsePartialFrom(CodedInput stream, ExtensionRegistry registry) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 19 are ProtoBuf messages in alphabetical order of their names, from
                // Annotation to VersionRequirementTable.
                return new ProtoBuf$Annotation(stream, registry);
            case 1:
                return new ProtoBuf$Class(stream, registry);
            case 2:
                return new ProtoBuf$Constructor(stream, registry);
            case 3:
                return new ProtoBuf$Contract(stream, registry);
            case 4:
                return new ProtoBuf$Effect(stream, registry);
            case 5:
                return new ProtoBuf$EnumEntry(stream, registry);
            case 6:
                return new ProtoBuf$Expression(stream, registry);
            case 7:
                return new ProtoBuf$Function(stream, registry);
            case 8:
                return new ProtoBuf$Package(stream, registry);
            case 9:
                return new ProtoBuf$PackageFragment(stream, registry);
            case 10:
                return new ProtoBuf$Property(stream, registry);
            case 11:
                return new ProtoBuf$QualifiedNameTable(stream, registry);
            case 12:
                return new ProtoBuf$StringTable(stream);
            case 13:
                return new ProtoBuf$Type(stream, registry);
            case 14:
                return new ProtoBuf$TypeAlias(stream, registry);
            case 15:
                return new ProtoBuf$TypeParameter(stream, registry);
            case 16:
                return new ProtoBuf$TypeTable(stream, registry);
            case 17:
                return new ProtoBuf$ValueParameter(stream, registry);
            case 18:
                return new ProtoBuf$VersionRequirement(stream);
            case 19:
                return new ProtoBuf$VersionRequirementTable(stream, registry);
            case 20:
                // Kinds 20 to 23 are the JVM-specific signature and string-table messages; 20 and
                // 21 take no registry.
                return new JvmProtoBuf$JvmFieldSignature(stream);
            case 21:
                return new JvmProtoBuf$JvmMethodSignature(stream);
            case 22:
                return new JvmProtoBuf$JvmPropertySignature(stream, registry);
            // Reached for 23 and for any out-of-range kind, so a wrong kind yields a
            // StringTableTypes parse instead of an error.
            default:
                return new JvmProtoBuf$StringTableTypes(stream, registry);
        }
    }
}
