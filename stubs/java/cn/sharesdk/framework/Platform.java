// Stand-in for ShareSDK's Platform, a sign-in and share service (not served). showUser answers
// with the outcome the run sets in `outcome`: a unionid (String), an error (Throwable), or a
// cancel when none is set. share keeps its parameters in `shared` and reports completion.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static Object outcome;

    public final String name;
    public ShareParams shared;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (outcome instanceof String) {
            HashMap<String, Object> user = new HashMap<>();
            user.put("unionid", outcome);
            listener.onComplete(this, ACTION_USER_INFOR, user);
        } else if (outcome instanceof Throwable) {
            listener.onError(this, ACTION_USER_INFOR, (Throwable) outcome);
        } else {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void share(ShareParams params) {
        shared = params;
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    public static class ShareParams {
        public String title;
        public String text;
        public String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
