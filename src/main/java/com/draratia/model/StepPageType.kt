/*
 * Identifies page item kinds by fixed integer ids that do not follow declaration order, for
 * example DailyTarget is 1012.
 */
package com.draratia.model

enum class StepPageType(val id: Int) {
    Weather(1000),
    Step(1001),
    NotifyPer(1002),
    DailyTarget(1012),
    Water(1003),
    Heart(1004),
    Pressure(1005),
    Medicine(1006),
    BMI(1007),
    SortItem(1008),
    ScienceTitle(1009),
    Science(1010),
    Widget(1011),
    AlarmPer(1020),
}
