/*
 * Orders three different row types, each by one field, with the type and field chosen by the
 * sortKey given at construction. Both arguments are cast without checks, so a list must hold only
 * the type its key expects.
 */
package com.draratia.repository;

import com.draratia.db.entity.ArticlesEntity;
import com.draratia.db.entity.FitnessPlanWithAll;
import com.draratia.network.entity.resp.TrainDetail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemSortComparator implements Comparator {

    public final int sortKey;

    public ItemSortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Key 0 sorts plans by kcal, key 1 sorts articles by read flag, and key 2 or any other
        // value sorts train details by step.
        switch (this.sortKey) {
            case 0:
                return ComparisonsKt.compareValues(((FitnessPlanWithAll) first).getFitnessPlanEntity().getKcal(),
                        ((FitnessPlanWithAll) second).getFitnessPlanEntity().getKcal());
            case 1:
                // compareValues puts null before non-null and false before true, so unread
                // articles come ahead of read ones.
                return ComparisonsKt.compareValues(((ArticlesEntity) first).isRead(),
                        ((ArticlesEntity) second).isRead());
            case 2:
            default:
                return ComparisonsKt.compareValues(((TrainDetail) first).getStep(),
                        ((TrainDetail) second).getStep());
        }
    }
}
