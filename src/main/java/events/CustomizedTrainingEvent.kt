package events

/** A choice made on a page of the customized-training questionnaire, posted when Next is tapped. */
sealed class CustomizedTrainingEvent {
    class Age(val age: Int, val gender: Int) : CustomizedTrainingEvent()
    class Height(val height: Float) : CustomizedTrainingEvent()
    class Weight(val weight: Float) : CustomizedTrainingEvent()
    class BMI(val bmi: Int) : CustomizedTrainingEvent()
    class BodyFatRate(val rate: Int) : CustomizedTrainingEvent()
    class TargetWeight(val weight: Float) : CustomizedTrainingEvent()
    class ActivityLevel(val level: Int) : CustomizedTrainingEvent()
    /** The weekly calorie target of the chosen training level. */
    class TrainTime(val kcal: Int) : CustomizedTrainingEvent()
    /** The calories a day the plan estimates. */
    class TrainDays(val kcal: Int) : CustomizedTrainingEvent()
}
