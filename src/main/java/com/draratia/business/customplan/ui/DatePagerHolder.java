/*
 * Holds a PlaningFragment.DatePagerAdapter together with a PlaningFragment in final fields, adding
 * no behaviour of its own.
 */
package com.draratia.business.customplan.ui;

public final class DatePagerHolder {
    public final PlaningFragment.DatePagerAdapter adapter;
    public final PlaningFragment fragment;

    public DatePagerHolder(PlaningFragment.DatePagerAdapter adapter, PlaningFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
