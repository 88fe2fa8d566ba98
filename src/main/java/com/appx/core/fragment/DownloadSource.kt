package com.appx.core.fragment

/**
 * Where download listeners get a download's current info: the repository's record, or the
 * download itself when the repository has none.
 */
class DownloadSource(val repository: Z3.g_2) {

    /**
     * The repository's record wins; the passed download, possibly null, is only the fallback.
     */
    fun getDownloadInfo(downloadId: Int, download: Y3.a_2?): Y3.a_2? =
        repository.f(downloadId) ?: download
}
