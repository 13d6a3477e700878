/*
 * Room database with QuestionData as its single entity at schema version 1; questionDao() is its
 * only accessor.
 */
package com.obrato.quiz2.ui.qz.choice.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * 本地题库（question_local），题目从 assets/question_v2.json 导入
 */
@Database(entities = [QuestionData::class], version = 1, exportSchema = false)
abstract class QuestionDB : RoomDatabase() {
    abstract fun questionDao(): QuestionDao
}
