/*
 * Empty holder for dimension resource ids; it declares no fields.
 */
package com.draratia;

public final class R$dimen {
}
