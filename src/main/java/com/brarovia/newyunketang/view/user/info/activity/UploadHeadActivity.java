/*
 * Lets the user pick an image, copies it into the cache as head.jpg, and hands that file to
 * UploadHeadPresenter; the returned address is shown in headTV. The chooser is started with
 * request code 1. onActivityResult acts only on that code, with RESULT_OK and non-null data. The
 * upload button is disabled from the hand-off until the presenter calls onUploadComplete, so it
 * can't start a second pick while an upload runs.
 */
package com.brarovia.newyunketang.view.user.info.activity;

import android.content.Intent;
import android.widget.TextView;

import com.brarovia.newyunketang.model.entity.UploadHeadEntity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.base.BaseActivity;
import app.common.AppGlobals;
import app.presenter.UploadHeadPresenter;
import app.presenter.UploadHeadView;
import app.util.ToastHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 上传头像: uploads the picture the user picks and shows the address the server gave it.
 */
public class UploadHeadActivity extends BaseActivity implements UploadHeadView {
    public UploadHeadPresenter presenter;
    public TextView uploadTV;
    public TextView headTV;

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_upload_head;
    }

    @Override
    public void initInjector() {
        presenter = new UploadHeadPresenter(this, AppGlobals.appComponent.apiService());
    }

    @Override
    public void initViews() {
        uploadTV = findViewById(R.id.upload_head);
        headTV = findViewById(R.id.head);
        uploadTV.setOnClickListener(button ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Every pick writes to the same cache file. REPLACE_EXISTING lets the copy succeed when an
        // earlier head.jpg is still there.
        File head = new File(getCacheDir(), "head.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, head.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A URI that can't be opened or read ends here with a toast. The button stays enabled
            // because no upload was started.
            ToastHelper.getInstance().showError(this, "读取图片失败");
            return;
        }
        // It is re-enabled only in onUploadComplete, not in onUploadSuccess.
        uploadTV.setEnabled(false);
        presenter.uploadHead(head);
    }

    @Override
    public void onUploadSuccess(UploadHeadEntity entity) {
        headTV.setText(entity.getData());
    }

    @Override
    public void onUploadComplete() {
        uploadTV.setEnabled(true);
    }
}
