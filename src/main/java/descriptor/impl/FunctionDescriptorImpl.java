/*
 * A final subclass of h_2 that adds no state or behaviour. Its only member is a constructor taking
 * a class descriptor, a name, annotations, a primary flag, a kind and a source element.
 */
package descriptor.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import descriptors.DescriptorName;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public final class FunctionDescriptorImpl extends kotlin.reflect.jvm.internal.impl.descriptors.impl.h_2 {
    public FunctionDescriptorImpl(ClassDescriptor classDescriptor, DescriptorName descriptorName,
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.f annotations, boolean isPrimary,
            CallableMemberDescriptor$Kind kind, SourceElement sourceElement) {
        // All six arguments are forwarded unchanged and in the same order.
        super(classDescriptor, descriptorName, annotations, isPrimary, kind, sourceElement);
    }
}
