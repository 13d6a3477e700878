package com.obrato.quiz2.ui.qz.choice.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 问题数据的实体类
 *
 */
@Keep
@Entity
data class QuestionData(
    @PrimaryKey
    val id: Int,
    val topic: String?,
    val a: String?,
    val b: String?,
    val c: String?,
    val d: String?,
    val answer: String?,
    val guessUrl: String?,
    val guessChengyu: String?,
    val classify: String?,
    val level: String?,
    val type: String?,
    val remark: String?,
    val createdAt: String?,
    val updatedAt: String?
) {
    /**
     * 检查從外部選擇的答案是否正確
     */
    fun checkChoiceAnswer(userOption: String) = userOption.equals(answer, true)

    /**
     * 答案是否選擇到A
     */
    fun isOptionA() = "a".equals(answer, true)

    /**
     * 答案是否選擇到B
     */
    fun isOptionB() = "b".equals(answer, true)

    /**
     * 判断是否是完整的选择题目...至少确保没有空白字段
     */
    fun isValidChoice() = !topic.isNullOrBlank() &&
            !a.isNullOrBlank() &&
            !b.isNullOrBlank() &&
            !c.isNullOrBlank() &&
            !d.isNullOrBlank() &&
            !answer.isNullOrBlank()
}
