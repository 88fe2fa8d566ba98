package com.appx.core.model

/**
 * A doubt as the doubt screens show it; handed over as JSON in the preferences.
 */
class DoubtListDataModel(
    val courseId: String?,
    val createdAt: String?,
    val doubt: String?,
    val examId: String?,
    val doubtId: String?,
    val imageUrl: String?,
    val answer: String?,
    val answerImage: String?,
    val answeredBy: String?,
    val updatedAt: String?,
    val userId: String?,
    val userName: String?,
    val userImage: String?
)
