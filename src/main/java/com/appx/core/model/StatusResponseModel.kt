package com.appx.core.model

/**
 * The API's reply to an update: its message for the user.
 */
class StatusResponseModel(val message: String?)
