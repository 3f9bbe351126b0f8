/*
 * Coroutine body that clears the fragment's selectedFiles and then works from its pendingImageUri.
 * It builds a FileProvider URI from that URI's path under the authority "<package>.provider". It
 * also reads the "_data" column from a content-resolver query on the same URI. When a column value
 * is found, it adds a HomeSubListDto pairing that value with the file name from the provider URI's
 * path, and it returns add's Boolean. Otherwise it returns null.
 */
package app.support;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.base.HomeSubListDto;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Resolves the pending image's file path and adds it to the fragment's selection.
public final class ResolveFilePathTask extends SuspendLambda implements BinaryFunction {
    public final PrivateAlbumFragment7 fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is not used; only the continuation goes into the new instance.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return ((ResolveFilePathTask) create(obj, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Cleared first, so the selection ends up empty whenever no path is found.
        this.fragment.selectedFiles.clear();
        FragmentActivity context = this.fragment.getActivity();
        Uri pathProvider = null;
        if (context != null) {
            PrivateAlbumFragment7 owner = this.fragment;
            ShadowActivity ownerActivity = (ShadowActivity) owner.getActivity();
            // String concatenation turns a null package name into the text "null".
            String authority = (ownerActivity != null ? ownerActivity.getPackageName() : null) + ".provider";
            Uri imageUri = owner.pendingImageUri;
            String imagePath = imageUri != null ? imageUri.getPath() : null;
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for the authority.
            pathProvider = imagePath != null ? FileProvider.getUriForFile(context, authority, new File(imagePath)) : null;
        }
        PrivateAlbumFragment7 owner = this.fragment;
        Uri pendingImageUri = owner.pendingImageUri;
        Cursor cursor = null;
        if (pendingImageUri != null) {
            String[] projection = {"_data"};
            ShadowActivity activity = (ShadowActivity) owner.getActivity();
            ContentResolver contentResolver = activity != null ? activity.getContentResolver() : null;
            // Without an activity or resolver, or with a null query result, the cursor stays null
            // and pathOrigin ends up null.
            cursor = contentResolver != null ? contentResolver.query(pendingImageUri, projection, null, null, null) : null;
        }
        String pathOrigin;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result has no "_data"
            // column.
            Integer columnIndex = cursor != null ? cursor.getColumnIndexOrThrow("_data") : null;
            if (cursor != null) {
                cursor.moveToFirst();
            }
            pathOrigin = columnIndex != null && cursor != null ? cursor.getString(columnIndex.intValue()) : null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        Object result = null;
        if (pathOrigin != null) {
            String pathNew = pathProvider != null ? pathProvider.getPath() : null;
            // The name comes from the provider URI's path, so a path ending in "/IMG_1.jpg" gives
            // "IMG_1.jpg", while pathOrigin keeps the queried column value.
            String name = new File(pathNew).getName();
            Intrinsics.checkNotNullExpressionValue(name, "File(pathNew?.path).name");
            HomeSubListDto dto = new HomeSubListDto(pathOrigin, name);
            result = owner.selectedFiles.add(dto);
        }
        return result;
    }

    public ResolveFilePathTask(PrivateAlbumFragment7 privateAlbumFragment7, Continuation continuation2) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, continuation2);
        this.fragment = privateAlbumFragment7;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invoke gets a fresh instance bound to the same fragment.
        PrivateAlbumFragment7 privateAlbumFragment7 = this.fragment;
        return new ResolveFilePathTask(privateAlbumFragment7, continuation2);
    }
}
