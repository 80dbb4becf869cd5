/*
 * Adapts many callback types to one Observer: each constructor overload stores its callback in
 * function and tags it with a fixed kind from 0 to 29. onChanged switches on that kind to cast the
 * callback back to its type and invoke it with the emitted value. getFunctionDelegate uses the
 * same kind table to return the stored callback, and equals and hashCode both rest on that
 * delegate. Both fields are set once per constructor and never change.
 */
package app.dispatch

import androidx.lifecycle.Observer

import app.bmi.BmiHistoryViewHandler
import app.bmi.BmiResultViewHandler
import app.callback.StepDetailsAction
import app.callback.StepHistoryCallback
import app.callbacks.ActionHandler
import app.customplan.callbacks.PlanItemCallback
import app.dialog.callback.AdOrVipGuideClickListener
import app.dialog.callback.BmiWeightAction
import app.dialog.callback.ViewActionHandler
import app.heartrate.HeartRateHistoryHandler
import app.heartrate2.HeartRateRecordAction
import app.home.listener.MeFragmentListener
import app.livedata.DataChangeCallback
import app.train.TrainDetailCallback
import app.train.TrainDetailHandler
import app.train.TrainIntroduceCallback
import app.train.TrainRecordCallback
import app.ui.callback.ActionDispatcher
import app.ui.callback.WaterActivityHandler
import app.video.VideoFragmentHandler
import app.video.VideoListCallbacks
import app.video.VideoMediaListCallback

import com.draratia.ui.activity.fitness.FitnessResultCallback
import com.draratia.ui.activity.heartrate.result.ResultStateHandler

import kotlin.jvm.internal.FunctionAdapter

import ui.report.callback.ReportDataCallback
import ui.report.callback.ReportMotionCallback

/**
 * 实现类似switch 分发逻辑
 */
class FunctionObserver : Observer<Any?>, FunctionAdapter {

    /**
     * Fixed by the constructor overload that built the object. onChanged and getFunctionDelegate
     * both read it to pick the cast, so a new callback type needs a new constructor number and a
     * matching branch in both when blocks.
     */
    val kind: Int
    /**
     * Declared as a one-argument function, so every accepted callback type must be a Function1
     * subtype for the constructor assignments to compile. The concrete type is recovered only
     * through kind.
     */
    val function: Function1<*, *>

    /**
     * The overloads differ only in parameter type and the kind they record, so the argument's
     * static type decides which kind a wrapper gets.
     */
    constructor(function: SubscribeActivityHandler) {
        this.kind = 0
        this.function = function
    }

    constructor(function: PlanItemCallback) {
        this.kind = 1
        this.function = function
    }
    constructor(function: ActionHandler) {
        this.kind = 2
        this.function = function
    }

    constructor(function: StepDetailsAction) {
        this.kind = 3
        this.function = function
    }

    constructor(function: StepHistoryCallback) {
        this.kind = 4
        this.function = function
    }

    constructor(function: TrainDetailHandler) {
        this.kind = 5
        this.function = function
    }

    constructor(function: TrainDetailCallback){
        this.kind = 6
        this.function = function
    }

    constructor(function: TrainIntroduceCallback){
        this.kind = 7
        this.function = function
    }

    constructor(function: TrainRecordCallback){
        this.kind = 8
        this.function = function
    }

    constructor(function: WaterActivityHandler){
        this.kind = 9
        this.function = function
    }

    constructor(function: ActionDispatcher){
        this.kind = 10
        this.function = function
    }

    constructor(function: DataChangeCallback){
        this.kind = 11
        this.function = function
    }

    constructor(function: BmiResultViewHandler){
        this.kind = 12
        this.function = function
    }

    constructor(function: BmiHistoryViewHandler){
        this.kind = 13
        this.function = function
    }

    constructor(function: FitnessResultCallback){
        this.kind = 14
        this.function = function
    }

    /**
     * The Byte only selects this overload and is not stored. This wrapper keeps kind 15 but
     * dispatches exactly like kind 14.
     */
    constructor(function: FitnessResultCallback, switch: Byte){
        this.kind = 15
        this.function = function
    }

    /**
     * As with kind 15, the Byte only separates this overload from the kind 10 one, and dispatch is
     * identical.
     */
    constructor(function: ActionDispatcher, switch: Byte){
        this.kind = 16
        this.function = function
    }

    constructor(function: AdOrVipGuideClickListener){
        this.kind = 17
        this.function = function
    }

    constructor(function: BmiWeightAction){
        this.kind = 18
        this.function = function
    }

    constructor(function: ViewActionHandler){
        this.kind = 19
        this.function = function
    }

    /**
     * The Byte only separates this overload from the kind 19 one; kinds 19 and 20 dispatch
     * identically.
     */
    constructor(function: ViewActionHandler, switch: Byte){
        this.kind = 20
        this.function = function
    }

    constructor(function: HeartRateHistoryHandler){
        this.kind = 21
        this.function = function
    }
    constructor(function: ResultStateHandler){
        this.kind = 22
        this.function = function
    }
    constructor(function: HeartRateRecordAction){
        this.kind = 23
        this.function = function
    }

    constructor(function: MeFragmentListener){
        this.kind = 24
        this.function = function
    }

    constructor(function: VideoFragmentHandler){
        this.kind = 25
        this.function = function
    }
    /**
     * Internal, so only code in the same module can wrap a VideoListCallbacks.
     */
    internal constructor(function: VideoListCallbacks){
        this.kind = 26
        this.function = function
    }

    constructor(function: VideoMediaListCallback){
        this.kind = 27
        this.function = function
    }

    constructor(function: ReportMotionCallback){
        this.kind = 28
        this.function = function
    }

    constructor(function: ReportDataCallback){
        this.kind = 29
        this.function = function
    }

    /**
     * Receives each emitted value and passes it unchanged to the stored callback, typed as Any? so
     * any payload is accepted.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (function as SubscribeActivityHandler).invoke(t)
            1 -> (function as PlanItemCallback).invoke(t)
            2 -> (function as ActionHandler).invoke(t)
            3 -> (function as StepDetailsAction).invoke(t)
            4 -> (function as StepHistoryCallback).invoke(t)
            5 -> (function as TrainDetailHandler).invoke(t)
            6 -> (function as TrainDetailCallback).invoke(t)
            // Kinds 7 and 8 cast the value to non-null Any first, so a null emission to these two
            // callbacks throws instead of reaching them.
            7 -> (function as TrainIntroduceCallback).invoke(t as Any)
            8 -> (function as TrainRecordCallback).invoke(t as Any)
            9 -> (function as WaterActivityHandler).invoke(t)
            10 -> (function as ActionDispatcher).invoke(t)
            11 -> (function as DataChangeCallback).invoke(t)
            12 -> (function as BmiResultViewHandler).invoke(t)
            13 -> (function as BmiHistoryViewHandler).invoke(t)
            14 -> (function as FitnessResultCallback).invoke(t)
            15 -> (function as FitnessResultCallback).invoke(t)
            16 -> (function as ActionDispatcher).invoke(t)
            17 -> (function as AdOrVipGuideClickListener).invoke(t)
            18 -> (function as BmiWeightAction).invoke(t)
            19 -> (function as ViewActionHandler).invoke(t)
            20 -> (function as ViewActionHandler).invoke(t)
            21 -> (function as HeartRateHistoryHandler).invoke(t)
            22 -> (function as ResultStateHandler).invoke(t)
            23 -> (function as HeartRateRecordAction).invoke(t)
            24 -> (function as MeFragmentListener).invoke(t)
            25 -> (function as VideoFragmentHandler).invoke(t)
            26 -> (function as VideoListCallbacks).invoke(t)
            27 -> (function as VideoMediaListCallback).invoke(t)
            // Constructors only produce kinds 0 to 29, so the else branch after this one is
            // reached only for kind 29.
            28 -> (function as ReportMotionCallback).invoke(t)
            else ->(function as ReportDataCallback).invoke(t)
        }
    }

    /**
     * Equality ignores kind and the wrapper itself. Any object that is both an Observer and a
     * FunctionAdapter matches when its delegate equals this one's, so kind 14 and kind 15 wrappers
     * around the same FitnessResultCallback are equal. A fresh wrapper around the same callback
     * can then stand in for the registered one wherever observers are compared with equals.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter)
        && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Every branch returns the stored object itself. The cast cannot fail, because kind was always
     * set together with a value of that type.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
            0 -> function as SubscribeActivityHandler
            1 -> function as PlanItemCallback
            2 -> function as ActionHandler
            3 -> function as StepDetailsAction
            4 -> function as StepHistoryCallback
            5 -> function as TrainDetailHandler
            6 -> function as TrainDetailCallback
            7 -> function as TrainIntroduceCallback
            8 -> function as app.train.TrainRecordCallback
            9 -> function as WaterActivityHandler
            10 -> function as ActionDispatcher
            11 -> function as DataChangeCallback
            12 -> function as BmiResultViewHandler
            13 -> function as BmiHistoryViewHandler
            14 -> function as FitnessResultCallback
            15 -> function as FitnessResultCallback
            16 -> function as ActionDispatcher
            17 -> function as AdOrVipGuideClickListener
            18 -> function as BmiWeightAction
            19 -> function as ViewActionHandler
            20 -> function as ViewActionHandler
            21 -> function as HeartRateHistoryHandler
            22 -> function as ResultStateHandler
            23 -> function as HeartRateRecordAction
            24 -> function as MeFragmentListener
            25 -> function as VideoFragmentHandler
            26 -> function as VideoListCallbacks
            27 -> function as VideoMediaListCallback
            28 -> function as ReportMotionCallback
            else -> function as ReportDataCallback
        }


    /**
     * Hashes the delegate, so wrappers that are equal under equals also share a hash code, as
     * hash-based collections require.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
