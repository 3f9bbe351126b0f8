/*
 * Plain mutable holder for a native ad's text assets and an optional rating; the rating is a boxed
 * Integer, so it may be null.
 */
package app.support;

public class AdAssetData {
    public String title;
    public String body;
    public String callToAction;
    public String advertiser;
    public Integer rating;

    public AdAssetData(String title, String body, String callToAction, String advertiser, Integer rating) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.rating = rating;
    }
}
