package com.draratia.ui

/**
 * The dialogs and checks the home page runs one after another once the main screen is up (see
 * app.dialog.GuideDialogQueue); each handler moves the queue on when it is done.
 */
class MainDialogPriority {
    enum class Action {
        RESET_MAIN, PER, VER_UPDATE, PUSH, Notice, SCORE, Achieve, CheckPlanExpire, StepReport, ShowMore, Battery
    }
}
