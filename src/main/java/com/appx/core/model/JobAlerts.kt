@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "jobAlerts" section of the remote configuration; read through RemoteConfig. */
class JobAlerts(
    p1: String,
    p2: String,
    p3: String,
    p4: String,
    p5: String,
    val JOB_ALERT_ADMIT_CARD_POSITION: String,
    val JOB_ALERT_RESULT_POSITION: String,
    val JOB_ALERT_VACANCY_POSITION: String,
    val JOB_ALERT_SYLLABUS_POSITION: String,
    p10: String,
    p11: String,
    p12: String,
    p13: String
)
