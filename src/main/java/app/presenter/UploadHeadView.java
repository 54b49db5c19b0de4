/*
 * Callbacks an avatar upload screen receives from UploadHeadPresenter.
 */
package app.presenter;

import com.brarovia.newyunketang.model.entity.UploadHeadEntity;

public interface UploadHeadView {
    void onUploadSuccess(UploadHeadEntity entity);

    void onUploadComplete();
}
