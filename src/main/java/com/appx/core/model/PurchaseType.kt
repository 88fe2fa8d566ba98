/*
 * Tells a notification offer whether its course is a plain or folder course.
 */
package com.appx.core.model

enum class PurchaseType {
    Course,
    FolderCourse
}
