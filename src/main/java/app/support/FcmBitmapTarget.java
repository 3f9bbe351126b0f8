/*
 * Glide target that turns an image load into a notification. The service is always called, with
 * the loaded bitmap on success or null on failure, so a notification appears whether or not the
 * image arrives.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvetec.saver.controller.model.FcmNotifyDto;
import com.calvetec.saver.controller.service.CleanFCMFirebaseMessagingService;
import kotlin.jvm.internal.Intrinsics;

public final class FcmBitmapTarget extends CustomTarget<Bitmap> {
    public final Bundle bundle;
    public final FcmNotifyDto dto;
    public final CleanFCMFirebaseMessagingService service;

    public FcmBitmapTarget(CleanFCMFirebaseMessagingService cleanFCMFirebaseMessagingService, Bundle bundle, FcmNotifyDto fcmNotifyDto) {
        this.service = cleanFCMFirebaseMessagingService;
        this.bundle = bundle;
        this.dto = fcmNotifyDto;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        this.service.showNotification(this.bundle, this.dto, null);
    }

    @Override
    public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.service.showNotification(this.bundle, this.dto, bitmap);
    }
}
