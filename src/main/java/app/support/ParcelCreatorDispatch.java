/*
 * Serves as one Parcelable.Creator for many unrelated classes, chosen by an integer type code
 * fixed at construction. createFromParcel and newArray switch on the same codes, so a given
 * instance always rebuilds, and allocates arrays of, one class: 0 and 1 are app data objects, 2
 * through 28 are Facebook SDK token, login, ads and share types, and any other code falls to the
 * Material BadgeState.State. Keeping the two switches aligned is what lets an array from newArray
 * hold what createFromParcel returns.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvetec.saver.base.HomeSubListDto;
import com.calvetec.saver.controller.data.SecurityDto;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.material.badge.BadgeState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Creator: both methods return Object, so a result's class is known only through type.
 */
public class ParcelCreatorDispatch implements Parcelable.Creator
{
    /**
     * Selects the branch in both methods; being final, it cannot change between calls on the same
     * instance.
     */
    public final int type;

    public ParcelCreatorDispatch(int type)
    {
        this.type = type;
    }

    /**
     * Returns a new object per call; for most codes it null-checks parcel, then lets the target
     * class's parcel constructor read its own fields.
     */
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        switch (type) {
            case 0:
                // These checks throw NullPointerException naming "parcel" or "source" when parcel
                // is null.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads 24 values in a fixed order; Parcel values carry no tags, so this order
                // must equal the write order. Booleans travel as ints, any nonzero value meaning
                // true, so a stored 0 gives false and 1 gives true.
                return new HomeSubListDto(parcel.readString(), parcel.readString(), parcel.readLong(),
                        parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readInt(),
                        parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readLong(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        parcel.readLong());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An int followed by an int-encoded boolean.
                return new SecurityDto(parcel.readInt(), parcel.readInt() != 0);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AccessToken(parcel);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationToken(parcel);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only three ints and four strings come from the parcel; the five remaining object
                // arguments are null and the final flag is false, so those fields are not restored
                // here.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null,
                        null, null, null, false);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "source");
                // The second argument is null, as for Profile below; both use a constructor taking
                // the parcel plus one extra argument.
                return new GraphRequest.ParcelableResourceWithMimeType<>(parcel, null);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Profile(parcel, null);
            case 9:
                // Unlike the other codes, no null check runs first, so the parcel goes straight to
                // the constructor.
                return new WrappedParcelable(parcel);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new CustomTabLoginMethodHandler(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new DeviceAuthMethodHandler(parcel);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GetTokenLoginMethodHandler(parcel);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new InstagramAppLoginMethodHandler(parcel);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new KatanaProxyLoginMethodHandler(parcel);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new LoginClient(parcel);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new WebViewLoginMethodHandler(parcel);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareFeedContent(parcel);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CameraEffectArguments(parcel);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CameraEffectTextures(parcel);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareCameraEffectContent(parcel);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareHashtag(parcel);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareLinkContent(parcel);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareMediaContent(parcel);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SharePhoto(parcel);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SharePhotoContent(parcel);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareStoryContent(parcel);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareVideo(parcel);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareVideoContent(parcel);
            default:
                // Any code outside 0 to 28, negatives included, lands here rather than throwing.
                return new BadgeState.State(parcel);
        }
    }

    /**
     * Allocates an array of length size with every slot null, of the class createFromParcel builds
     * for the same code; a negative size throws NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int size)
    {
        switch (type) {
            case 0:
                return new HomeSubListDto[size];
            case 1:
                return new SecurityDto[size];
            case 2:
                return new AccessToken[size];
            case 3:
                return new AuthenticationToken[size];
            case 4:
                return new AuthenticationTokenClaims[size];
            case 5:
                return new AuthenticationTokenHeader[size];
            case 6:
                return new FacebookRequestError[size];
            case 7:
                return new GraphRequest.ParcelableResourceWithMimeType[size];
            case 8:
                return new Profile[size];
            case 9:
                return new WrappedParcelable[size];
            case 10:
                return new CustomTabLoginMethodHandler[size];
            case 11:
                return new DeviceAuthMethodHandler[size];
            case 12:
                return new GetTokenLoginMethodHandler[size];
            case 13:
                return new InstagramAppLoginMethodHandler[size];
            case 14:
                return new KatanaProxyLoginMethodHandler[size];
            case 15:
                return new LoginClient[size];
            case 16:
                return new WebViewLoginMethodHandler[size];
            case 17:
                return new ShareFeedContent[size];
            case 18:
                return new CameraEffectArguments[size];
            case 19:
                return new CameraEffectTextures[size];
            case 20:
                return new ShareCameraEffectContent[size];
            case 21:
                return new ShareHashtag[size];
            case 22:
                return new ShareLinkContent[size];
            case 23:
                return new ShareMediaContent[size];
            case 24:
                return new SharePhoto[size];
            case 25:
                return new SharePhotoContent[size];
            case 26:
                return new ShareStoryContent[size];
            case 27:
                return new ShareVideo[size];
            case 28:
                return new ShareVideoContent[size];
            default:
                // Mirrors the default in createFromParcel, so unknown codes stay consistent across
                // both methods.
                return new BadgeState.State[size];
        }
    }
}
