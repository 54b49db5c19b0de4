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

        List<l.y.c_2> parts = new ArrayList<>();
        l.x mediaType = l.x.b("multipart/form-data");
        l.d0 uploadFile = l.d0.a_4.a(file, mediaType);
        String fileName = file.getName();
        l.y.c_2 facePart = l.y.c_2.c.a("filedata", fileName, uploadFile);

        parts.add(facePart);


        api.uploadFace(info.getOauth_token(), info.getOauth_token_secret(), parts)
                .b(i.a.r.b.b())
                .a(i.a.l.a.a.a())
                .a(new i.a.i_2() {
                    @Override
                    public void onSubscribe(i.a.m.b d) {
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
