/*
 * Error type whose domain is always "GMA". Both constructors pass the error type and format
 * arguments to ErrorInfo, the second with a null message. The two factories build errors for
 * missing query info metadata and for showing an ad that is not loaded.
 */
package app.support;

public class GmaAdError extends ErrorInfo {

    public GmaAdError(GmaErrorType errorType, String str, Object... objArr) {
        super(errorType, str, objArr);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public static GmaAdError missingQueryInfoError(AdAssetData adRequest) {
        // The formatted text is passed once as the message and again as the last argument, after
        // placementId and requestId.
        String format = String.format("Missing queryInfoMetadata for ad %s", adRequest.placementId);
        return new GmaAdError(GmaErrorType.QUERY_NOT_FOUND_ERROR, format, adRequest.placementId, adRequest.requestId, format);
    }

    public static GmaAdError notLoadedError(AdAssetData adRequest) {
        String format = String.format("Cannot show ad that is not loaded for placement %s", adRequest.placementId);
        return new GmaAdError(GmaErrorType.AD_NOT_LOADED_ERROR, format, adRequest.placementId, adRequest.requestId, format);
    }

    public GmaAdError(GmaErrorType errorType, Object... objArr) {
        super(errorType, null, objArr);
    }
}
