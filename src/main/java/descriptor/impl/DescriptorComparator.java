/*
 * A two-argument Kotlin function with two shared instances: FIRST for mode 0 and SECOND for mode
 * 1.
 */
package descriptor.impl;

import kotlin.jvm.functions.Function2;

import descriptors.Descriptor;

public final class DescriptorComparator implements Function2 {
    public static final DescriptorComparator FIRST = new DescriptorComparator(0);
    public static final DescriptorComparator SECOND = new DescriptorComparator(1);
    public final int mode;

    public DescriptorComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Each branch casts both arguments to Descriptor, so a non-null argument of another type
        // throws ClassCastException. Each branch then returns Boolean.FALSE whatever the arguments
        // are, and any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                Descriptor d1 = (Descriptor) obj1;
                Descriptor d2 = (Descriptor) obj2;
                return Boolean.FALSE;
            default:
                Descriptor d1_ = (Descriptor) obj1;
                Descriptor d2_ = (Descriptor) obj2;
                return Boolean.FALSE;
        }
    }
}
