@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The remote configuration model; built by RemoteConfig.createDefaultConfiguration() or read by Gson from the saved JSON. */
class ConfigurationModel(
    val configurationUpdated: String,
    val authentication: Authentication,
    val basic: Basic,
    p4: String,
    val course: Course,
    val currentAffairs: CurrentAffairs,
    p7: Boolean,
    p8: String,
    p9: Int,
    p10: String,
    val jobAlerts: JobAlerts,
    val testPass: TestPass,
    quiz: Quiz,
    p14: String,
    sections: Sections,
    val social: Social,
    val studyMaterial: StudyMaterial,
    apiVersions: ApiVersions,
    val test: Test,
    val filterKey: FilterKey,
    p21: String,
    p22: Boolean,
    paidCourse: PaidCourse,
    val folderCourse: FolderCourse
)
