/*
 * Dialog titled with the share title from its arguments, offering two share targets. Item 0 shares
 * to WeChat friends and any other item to WeChat moments. The url, title and content are read from
 * the arguments bundle under the ShareDialog_EXTRACT_SHARE_ keys when an item is tapped.
 */
package com.brarovia.newyunketang.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares the url, title and content of its arguments to WeChat friends or moments.
 */
public class ShareDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("ShareDialog_EXTRACT_SHARE_TITLE"))
                .setItems(new String[]{"微信好友", "微信朋友圈"}, (dialog, which) -> {
                    Platform.ShareParams params = new Platform.ShareParams();
                    params.setUrl(args.getString("ShareDialog_EXTRACT_SHARE_URL"));
                    params.setTitle(args.getString("ShareDialog_EXTRACT_SHARE_TITLE"));
                    params.setText(args.getString("ShareDialog_EXTRACT_SHARE_CONTENT"));
                    // which is the tapped item's position: 0 for friends, 1 for moments.
                    ShareSDK.getPlatform(which == 0 ? Wechat.NAME : WechatMoments.NAME).share(params);
                })
                .create();
    }
}
