/*
 * Four required StepText arrays; data class equality compares them by reference.
 */
package app.gson.types

data class StepPushConfig(
    val noStepNumTxt: Array<StepText>,
    val stepNumTxt: Array<StepText>,
    val noStepNumTxtCustom: Array<StepText>,
    val stepNumTxtCustom: Array<StepText>
)
