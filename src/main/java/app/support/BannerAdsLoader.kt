package app.support

/**
 * Passes null to the callback when getRepository() returns null.
 */
private suspend fun loadBannerAds(
    callback: LockRepository,
    repositoryProvider: AdsManager
) {
    callback.invoke(
        repositoryProvider.repository?.getBannerDto("banner_ads_bid")
    )
}
