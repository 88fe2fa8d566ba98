package com.appx.core.model

/**
 * A doubt as stored in the realtime database; approvalFlag 0 marks an approved one.
 */
class DoubtsModel(
    var examName: String? = null,
    var approvalFlag: Int = 0
)
