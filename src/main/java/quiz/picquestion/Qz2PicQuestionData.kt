/*
 * Carries one picture question, meaning a drawable resource, the text split into single-character
 * cells with one cell blanked, the missing character and its candidate options. isValid checks the
 * shape that a question built by PicQuestionCache is expected to have and logs the reason for any
 * failure.
 */
package quiz.picquestion

import app.util.DebugLogger as AppLogger

data class Qz2PicQuestionData(
    val picRes: Int,
    val questionList: List<String>,
    val fillIndex: Int,
    val answer: String,
    val optionList: List<String>
) {
    /**
     * Checks run in order and the first failure decides the result, so a question with 3 cells and
     * 20 options reports only the cell count.
     */
    fun isValid(): Boolean {
        val alerts = mutableListOf<(() -> Unit)>()
        // Log calls are collected as lambdas and run only after the outcome is known, so a valid
        // question logs nothing.
        val isValid = when {
            questionList.size != 4 -> {
                alerts.add {
                    AppLogger.instance.logWithTag(
                        "question_pic",
                        "Qz2PicQuestionData is not valid, questionList size:${questionList.size}"
                    )
                }
                false
            }

            fillIndex !in 0..3 -> {
                alerts.add {
                    AppLogger.instance.logWithTag(
                        "question_pic",
                        "Qz2PicQuestionData is not valid, fillIndex:$fillIndex"
                    )
                }
                false
            }

            answer.isBlank() -> {
                alerts.add {
                    AppLogger.instance.logWithTag(
                        "question_pic",
                        "Qz2PicQuestionData is not valid, answer:$answer"
                    )
                }
                false
            }

            // 21 options means 20 other candidates plus the answer.
            optionList.size != 21 -> {
                alerts.add {
                    AppLogger.instance.logWithTag(
                        "question_pic",
                        "Qz2PicQuestionData is not valid, optionList size:${optionList.size}"
                    )
                }
                false
            }

            !optionList.contains(answer) -> {
                alerts.add {
                    AppLogger.instance.logWithTag(
                        "question_pic",
                        "Qz2PicQuestionData is not valid, optionList not contains answer"
                    )
                }
                false
            }

            else -> {
                true
            }
        }
        // At most one alert can have been added, because only the first failing branch of the when
        // runs.
        if (!isValid) {
            alerts.forEach { it() }
        }
        return isValid
    }
}
