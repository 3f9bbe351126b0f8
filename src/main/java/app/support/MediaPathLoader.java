/*
 * Coroutine body that rebuilds the owner's pending item list from its album URI. It first derives
 * a FileProvider URI for the album path, then queries the content resolver for the _data column of
 * the album URI to get a file path, and finally adds one HomeSubListDto pairing that path with the
 * file name from the provider URI. create makes a fresh instance bound to the same owner, and
 * invoke runs it with Unit.
 */
package app.support;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.base.HomeSubListDto;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaPathLoader extends SuspendLambda implements BinaryFunction {

  public final PrivateHostB owner;

  public MediaPathLoader(PrivateHostB privateAlbumFragment9,
      Continuation continuation) {
    super(2, continuation);

    this.owner = privateAlbumFragment9;
  }

  @NonNull
  @Override
  public final Continuation create(@Nullable Object value, @NonNull Continuation continuation) {
    return new MediaPathLoader(owner, continuation);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return ((MediaPathLoader) create(o, (Continuation) o1)).invokeSuspend(
        Unit.INSTANCE);
  }

  /**
   * Resolves the file path behind the album URI and adds it as a list item.
   */
  @Nullable
  @Override
  public final Object invokeSuspend(@NonNull Object o) {
    ResultKt.throwOnFailure(o);
    // The list is cleared before anything else, so it ends up empty whenever no path is found.
    this.owner.pendingItems.clear();
    FragmentActivity activity = this.owner.getActivity();
    Uri pathNew;
    if (activity != null) {
      PrivateHostB fragment = this.owner;
      ShadowActivity shadowActivity = (ShadowActivity) fragment.getActivity();
      String packageName;
      if (shadowActivity != null) {
        packageName = shadowActivity.getPackageName();
      } else {
        packageName = null;
      }

      // The authority is the host package name with .provider appended; getUriForFile throws if no
      // FileProvider with that authority covers the album path.
      String authority = packageName + ".provider";
      Uri albumUri = fragment.albumUri;
      String albumPath = null;
      if (albumUri != null) {
        albumPath = albumUri.getPath();
      }

      if (albumPath != null) {
        pathNew = FileProvider.getUriForFile(activity, authority, new File(albumPath));
      } else {
        pathNew = null;
      }
    } else {
      pathNew = null;
    }

    PrivateHostB fragment = this.owner;
    Cursor cursor = null;
    Uri contentUri = fragment.albumUri;

    String[] columns = new String[]{"_data"};
    if (contentUri != null) {
      ShadowActivity shadowActivity = (ShadowActivity) fragment.getActivity();
      if (shadowActivity != null) {
        ContentResolver resolver = shadowActivity.getContentResolver();
        if (resolver != null) {
          // Only the _data column is requested; with no URI, activity or resolver the cursor stays
          // null and path ends up null.
          cursor = resolver.query(contentUri, columns, (String) null,
              (String[]) null, (String) null);
        }
      }
    }

    String path;
    try {
      Integer pathIndex;
      if (cursor != null) {
        pathIndex = cursor.getColumnIndexOrThrow("_data");
      } else {
        pathIndex = null;
      }

      boolean hasRow = false;
      if (cursor != null) {
        hasRow = cursor.moveToFirst();
      }

      if (pathIndex != null && cursor != null && hasRow) {
        path = cursor.getString(pathIndex);
      } else {
        path = null;
      }
    } catch (Throwable error) {
      if (cursor != null) {
        cursor.close();
      }
      throw error;
    }

    if (cursor != null) {
      cursor.close();
    }

    Object result = null;
    // The add call's Boolean result becomes the coroutine's return value; without a path nothing
    // is added and the result is null.
    if (path != null) {
      String newPath = null;
      if (pathNew != null) {
        newPath = pathNew.getPath();
      }

      String name = (new File(newPath)).getName();
      Intrinsics.checkNotNullExpressionValue(name, "File(pathNew?.path).name");
      result = fragment.pendingItems.add(
          new HomeSubListDto(path, name));
    }

    return result;
  }
}
