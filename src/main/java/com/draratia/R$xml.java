package com.draratia;

/**
 * Empty resource holder; no xml resource ids are declared here.
 */
public final class R$xml {
}
