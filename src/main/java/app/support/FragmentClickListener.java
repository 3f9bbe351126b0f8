/*
 * Handles the camera and gallery buttons of the vault tabs. For a capture, it first creates an
 * empty MediaStore entry and stores its uri on the owning tab. It then launches the capture intent
 * through that tab's launcher, which writes to that uri. Every other kind opens the gallery picker
 * screen.
 */
package app.support;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Camera and gallery buttons of the vault tabs. Kind 0 records a video for PrivateHostB, 2 takes a
 * photo for PrivateAlbumFragment7: the capture goes to a new MediaStore entry whose uri the tab
 * keeps, and the tab's result callback moves it into the private folder. Kinds 1 and 3 open the
 * gallery picker PrivateAlbumFragment6.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final BaseScreenFragment owner;
    public final int kind;

    public FragmentClickListener(BaseScreenFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 2: {
                FragmentActivity activity = this.owner.getActivity();
                // getActivity is null while the fragment is detached, and the tap is then ignored.
                if (activity == null) {
                    return;
                }
                boolean video = this.kind == 0;
                // Inserting an empty ContentValues creates the target entry before the capture, so
                // the capture app writes into a uri the tab already holds.
                Uri uri = activity.getContentResolver().insert(video
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT asks the capture app to write the full result to the uri rather
                // than return a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                if (video) {
                    // Kind 0 requires the owner to be a PrivateHostB, and kind 2 a
                    // PrivateAlbumFragment7; otherwise the cast throws.
                    PrivateHostB host = (PrivateHostB) this.owner;
                    // The uri is stored before the launch, so the result callback can find it.
                    host.albumUri = uri;
                    host.pickerLauncher.launch(intent);
                } else {
                    PrivateAlbumFragment7 host = (PrivateAlbumFragment7) this.owner;
                    host.pendingImageUri = uri;
                    host.pickImageLauncher.launch(intent);
                }
                return;
            }
            default:
                // Every kind other than 0 and 2 opens the picker, not only kinds 1 and 3. The
                // screen is shown under its class name.
                this.owner.showScreen(new PrivateAlbumFragment6(), PrivateAlbumFragment6.class.getName());
        }
    }
}
