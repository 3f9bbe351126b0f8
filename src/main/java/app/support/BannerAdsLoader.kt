package app.support

/**
 * Passes null to the callback when the repository is not set.
 */
internal suspend fun loadBannerAds(
    callback: UnaryFunction,
    repositoryProvider: AdsManager
) {
    callback.invoke(
        repositoryProvider.repository?.getBannerDto("banner_ads_bid")
    )
}
