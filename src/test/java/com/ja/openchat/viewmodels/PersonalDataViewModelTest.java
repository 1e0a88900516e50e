/*
 * Signs in as alice and opens PersonalDataFragment, then checks the profile fields, the avatar
 * placeholder, a photo change through a content picker, and copying the nickname with a long
 * press. Signature and region come from the server, so they are awaited; the other fields are read
 * at once.
 */
package com.ja.openchat.viewmodels;

import static com.ja.openchat.viewmodels.SignedIn.click;
import static com.ja.openchat.viewmodels.SignedIn.find;
import static com.ja.openchat.viewmodels.SignedIn.open;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ja.openchat.R;
import com.ja.openchat.ui.me.PersonalDataFragment;
import com.ja.openchat.views.UserAvatarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** PersonalDataViewModel on PersonalDataFragment, signed in as alice. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataViewModelTest {
    // Read per test: a field initialiser would still see the previous test's application.
    private Application app;

    @Test
    public void showsTheSignedInUser_changingThePhotoShowsIt_longClickCopies() throws Exception {
        // Taken inside the test so it is this test's application, whose cache directory receives
        // the picked file.
        app = RuntimeEnvironment.getApplication();
        SignedIn.as("alice");
        Activity activity = open(PersonalDataFragment.class, null);
        assertEquals("Alice Wang", text(activity, R.id.tv_nick));
        assertEquals("alice", text(activity, R.id.tv_username));
        assertEquals("+8613800000001", text(activity, R.id.tv_phone));
        waitFor(() -> "Hello, I am Alice".equals(text(activity, R.id.tv_signature)));
        waitFor(() -> find(activity.getWindow().getDecorView(), "中国 北京 海淀") != null); // the region from the server

        UserAvatarView avatar = activity.findViewById(R.id.iv_avatar);
        // With no photo the avatar hides its image child and shows the nickname's first letter in
        // the second child.
        assertEquals(View.GONE, avatar.getChildAt(0).getVisibility()); // no photo yet: the letter
        assertEquals("A", ((TextView) avatar.getChildAt(1)).getText().toString());

        // Tapping the row labelled with this text opens a picker for result, not the camera.
        click(activity.getWindow().getDecorView(), "头像");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(app.getCacheDir(), "picked.png");
        // A small file in the cache stands for the picked image; only its URI is handed back.
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // Delivers the picked file as if the picker returned it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The new photo shows once the image child turns visible.
        waitFor(() -> avatar.getChildAt(0).getVisibility() == View.VISIBLE);

        ((View) find(activity.getWindow().getDecorView(), "Alice Wang").getParent()).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The long press copies the nickname as the first item of the primary clip.
        assertEquals("Alice Wang", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Reads a view's current text by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
