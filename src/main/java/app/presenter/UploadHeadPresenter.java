package app.presenter;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.model.entity.UploadHeadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.common.ErrorState;
import app.util.UserSession;

public class UploadHeadPresenter implements UploadHeadContract {
    public UploadHeadView view;
    public ApiService api;

    public UploadHeadPresenter(UploadHeadView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Uploads the file as a single multipart part named "filedata", keeping the file's own name,
     * under the current session's OAuth token and secret.
     */
    public void uploadHead(File file) {
        // Requires a logged-in session: getUserInfo returns null when either token is empty, and
        // info is dereferenced below without a check.
        UserInfo info = UserSession.getInstance().getUserInfo();

        List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("multipart/form-data");
        okhttp3.RequestBody uploadFile = okhttp3.RequestBody.create(file, mediaType);
        String fileName = file.getName();
        okhttp3.MultipartBody.Part facePart = okhttp3.MultipartBody.Part.createFormData("filedata", fileName, uploadFile);

        parts.add(facePart);


        api.uploadFace(info.getOauth_token(), info.getOauth_token_secret(), parts)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        UploadHeadEntity entity = (UploadHeadEntity) obj;
                        view.onUploadSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure also goes through onComplete, so the view always leaves its
                        // uploading state; the shared error flag is set afterwards.
                        onComplete();
                        ErrorState.hasError = true;
                    }

                    @Override
                    public void onComplete() {
                        view.onUploadComplete();
                    }
                });
    }
}
