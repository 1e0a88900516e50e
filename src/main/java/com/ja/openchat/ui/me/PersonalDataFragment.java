/*
 * Shows the signed-in user's personal data through PersonalDataViewModel. On start it registers
 * the view model on EventBus and loads its data; the view model then drives the screen through
 * three events observed in initViewObservable. A photo pick is a round trip: the select event
 * starts the system picker, and onActivityResult turns the chosen image into a file path and hands
 * it to changeMyPhoto. The view model's EventBus registration must last exactly as long as the
 * view, so initData and onDestroyView pair up.
 */
package com.ja.openchat.ui.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import com.google.gson.JsonObject;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentPersonalDataBinding;
import com.ja.openchat.viewmodels.PersonalDataViewModel;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserMyInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Personal data: PersonalDataViewModel's rows, its full info loaded when shown, the header row
 * picks an image that becomes the new photo, a long click copies the row's value.
 */
public class PersonalDataFragment extends BaseFragment<FragmentPersonalDataBinding, PersonalDataViewModel> {
    /**
     * Request code that marks picker results in onActivityResult; any other request code is
     * ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 10;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal_data;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The view model receives server events directly; it is unregistered in onDestroyView, so
        // the two calls must stay paired.
        EventBus.getDefault().register(viewModel);
        viewModel.loadFullInfo();
        // The country row comes from a separate query, answered later through this callback rather
        // than from loadFullInfo.
        TelegramManager.getTelegramManager().queryUserMyInfo(requireContext(), new TgResultBlock<UserMyInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserMyInfo info) {
                // A null info leaves the country row as it was.
                if (info != null) {
                    viewModel.setCountry(info);
                }
            }

            // A timeout is ignored, so the country row simply stays unfilled.
            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each getter creates the event its command sends to, so all three are observed here.
        viewModel.mUC.getSelectPic().observe(getViewLifecycleOwner(), v -> {
            // ACTION_GET_CONTENT with an image MIME type lets the user pick from any app that
            // offers images; the answer arrives in onActivityResult under REQUEST_PICK_IMAGE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        viewModel.mUC.getShowLongClickDialogEvent().observe(getViewLifecycleOwner(), map -> {
            // The event carries a map whose "content" entry is the row's value; String.valueOf
            // copies "null" if that entry is absent.
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("content", String.valueOf(map.get("content"))));
            ToastUtils.showShort("已复制");
        });
        // The editing screens for nickname (1), username (2) and bio (3) are not part of this app.
        viewModel.mUC.getType().observe(getViewLifecycleOwner(), type -> { });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an empty result sends no photo change.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                // A null path means the copy failed and its tip was already shown, so nothing is
                // sent.
                viewModel.changeMyPhoto(path);
            }
        }
    }

    /** The picked image as a file the server request can read. */
    private String copyToCache(Uri uri) {
        // A file URI already names a readable path, so it is returned without copying.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The timestamp in the name gives each pick its own cache file, so a later pick does not
        // overwrite one still being uploaded.
        File file = new File(requireContext().getCacheDir(), "my_photo_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read stops returning bytes; a 20 000-byte image takes
            // three reads (8192, 8192, 3616).
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            ToastUtils.showShort(getString(R.string.request_error));
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps the view model from getting events after the view is
        // gone.
        EventBus.getDefault().unregister(viewModel);
        super.onDestroyView();
    }
}
