package quiz

import ixbeRo.ActivityTaskRunner

/** The quiz host as its question pages see it (Qz2ChoiceQuestionFragment, Qz2PicQuestionFragment). */
interface QuestionHost {
    fun isSpeakEnabled(): Boolean
    fun onAnswered(isCorrect: Boolean)
}

/** The host of Qz2AnswerRightDialog: it gets the double-reward ad's result. */
interface QuizCallback {
    fun onTaskResult(result: ActivityTaskRunner.TaskResult)
}

/** The host of Qz2AnswerWrongDialog: a revive retries the question, a failed one moves on. */
interface QuizHost {
    fun onReviveSuccess()
    fun onReviveFailed()
}
