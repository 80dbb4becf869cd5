package ad.pricing

/**
 * The parameter type ReflectionUtil gives a null argument: it matches a parameter of any type.
 */
class DescriptorKind
