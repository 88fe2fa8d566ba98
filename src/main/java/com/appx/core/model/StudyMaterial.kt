@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "studyMaterial" section of the remote configuration; read through RemoteConfig. */
class StudyMaterial(
    p1: String,
    val EBOOKS_IN_STUDY_MATERIAL_NAME: String,
    val STUDY_MATERIAL_SEARCH: String,
    val PDF_IN_STUDY_MATERIAL: String,
    p5: String,
    p6: String,
    p7: String,
    val WEB_STORE_IN_STUDY_MATERIAL_NAME: String,
    p9: String,
    p10: String,
    p11: String,
    val STORE_IN_STUDY_MATERIAL_NAME: String,
    p13: String,
    p14: String,
    p15: String,
    p16: String,
    p17: String,
    p18: String,
    p19: String,
    p20: String,
    p21: String
)
