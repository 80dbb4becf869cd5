/*
 * Declares the extension fields that carry annotations and flags on the Kotlin metadata protobuf
 * messages: package, class, constructor, function, property, enum entry, value parameter, type and
 * type parameter. All twelve are created once in the static initializer and shared as constants.
 * registerExtensions adds every one of them to a given registry. Field numbers only need to be
 * distinct within one extended message. That is why 150 recurs across messages while the property
 * message uses 150, 151, 152 and 153.
 */
package app.proto2;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

import protoext.ExtensionRegistry;
import protoext.ProtoExtension;

// Extensions that attach annotations and flags to the metadata messages
public abstract class ProtoExtensions {
    
    /**
     * INT32 field 151 on the package message, boxed as Integer.
     */
    public static final ProtoExtension packageFlags;
    
    /**
     * Annotation list on the type message at field 150.
     */
    public static final ProtoExtension typeAnnotation;
    
    public static final ProtoExtension classAnnotation;
    
    /**
     * Annotation list on the function message at field 150.
     */
    public static final ProtoExtension functionAnnotation;
    
    /**
     * Property annotations use field 150; getter, setter and compile-time value sit beside it on
     * the same message.
     */
    public static final ProtoExtension propertyAnnotation;
    
    public static final ProtoExtension constructorAnnotation;
    
    public static final ProtoExtension parameterAnnotation;
    
    /**
     * Getter annotations live on the property message at field 152.
     */
    public static final ProtoExtension getterAnnotation;
    
    /**
     * Setter annotations live on the property message at field 153.
     */
    public static final ProtoExtension setterAnnotation;
    
    public static final ProtoExtension enumEntryAnnotation;
    
    /**
     * A single Annotation.Argument.Value message on the property at field 151.
     */
    public static final ProtoExtension compileTimeValue;
    
    public static final ProtoExtension typeParameterAnnotation;
    
    /**
     * Adds each of the twelve extensions once; an extension left out of this list would be missing
     * from the registry.
     */
    public static final void registerExtensions(final ExtensionRegistry extensionRegistryRegistry) {
        extensionRegistryRegistry.add(packageFlags);
        extensionRegistryRegistry.add(classAnnotation);
        extensionRegistryRegistry.add(constructorAnnotation);
        extensionRegistryRegistry.add(functionAnnotation);
        extensionRegistryRegistry.add(propertyAnnotation);
        extensionRegistryRegistry.add(getterAnnotation);
        extensionRegistryRegistry.add(setterAnnotation);
        extensionRegistryRegistry.add(compileTimeValue);
        extensionRegistryRegistry.add(enumEntryAnnotation);
        extensionRegistryRegistry.add(parameterAnnotation);
        extensionRegistryRegistry.add(typeAnnotation);
        extensionRegistryRegistry.add(typeParameterAnnotation);
    }
    
    static {
        // Unlike the annotation extensions below, this one passes Integer 0 and null, and uses
        // INT32 with an Integer class.
        ProtoExtension generatedExtension = GeneratedMessageLite
                .g(
                        ProtoBuf$Package.D,
                        Integer.valueOf(0),
                        null,
                        Integer.valueOf(151),
                        WireFormat$FieldType.INT32,
                        Integer.class);
        packageFlags = generatedExtension;
        // Each annotation extension passes ProtoBuf$Annotation.z and the Annotation class as a
        // MESSAGE field; the class message gets 150.
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Class.c0,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        classAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Constructor.B,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        constructorAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Function.N,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        functionAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Property.N,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        propertyAnnotation = generatedExtension;
        // The getter shares the property message with the property annotations, so it needs its
        // own number, 152, rather than 150.
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Property.N,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(152),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        getterAnnotation = generatedExtension;
        // Setter takes 153, the fourth number used on the property message after 150, 151 and 152.
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Property.N,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(153),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        setterAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .g(
                        ProtoBuf$Property.N,
                        ProtoBuf$Annotation.Argument.Value.I,
                        ProtoBuf$Annotation.Argument.Value.I,
                        Integer.valueOf(151),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.Argument.Value.class);
        compileTimeValue = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$EnumEntry.z,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        enumEntryAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$ValueParameter.E,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        parameterAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$Type.M,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        typeAnnotation = generatedExtension;
        generatedExtension = GeneratedMessageLite
                .f(
                        ProtoBuf$TypeParameter.F,
                        ProtoBuf$Annotation.z,
                        Integer.valueOf(150),
                        WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        typeParameterAnnotation = generatedExtension;
    }
}
