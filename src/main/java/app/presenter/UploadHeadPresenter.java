/*
 * Uploads a user's avatar image as a multipart request and reports the outcome to an
 * UploadHeadView. The session's OAuth token pair signs the call, the network work runs on the io
 * scheduler, and callbacks arrive on the Android main thread. A success hands the entity to the
 * view. Completion and failure both end in onUploadComplete, and failure also raises the shared
 * ErrorState flag.
 */
package app.presenter;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.model.entity.UploadHeadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

    public void uploadHead(File file) {
        // Requires a logged-in session, because getUserInfo returns null otherwise and the token
        // reads below would then throw.
        UserInfo info = UserSession.getInstance().getUserInfo();

        List<MultipartBody.Part> parts = new ArrayList<>();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody uploadFile = RequestBody.create(file, mediaType);
        String fileName = file.getName();
        // The server receives the file under the form field filedata, keeping its on-disk name.
        MultipartBody.Part facePart = MultipartBody.Part.createFormData("filedata", fileName, uploadFile);

        parts.add(facePart);


        api.uploadFace(info.getOauth_token(), info.getOauth_token_secret(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The raw Observer passes Object, so this cast relies on uploadFace
                        // emitting UploadHeadEntity.
                        UploadHeadEntity entity = (UploadHeadEntity) obj;
                        view.onUploadSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure routes through onUploadComplete too, so the view's finish
                        // handling runs on both paths.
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
