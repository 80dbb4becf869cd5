/*
 * Empty holder for view id resources; it declares no fields.
 */
package com.draratia;

public final class R$id {
}
