/*
 * Enum with one constant whose getId and getPath return fixed literals; its constructor discards
 * the argument.
 */
package app.support;

public enum ShareAction implements MediaItemInfo {
    SHARE_STORY_ASSET(20170417);


    private ShareAction(int id) {
    }

    @Override
    public int getId() {
        return 20170417;
    }

    @Override
    public String getPath() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
