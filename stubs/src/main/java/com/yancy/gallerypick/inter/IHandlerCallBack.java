// Stand-in for the GalleryPick library (not served by any registry here): only the members this app calls.
package com.yancy.gallerypick.inter;

import java.util.List;

/** Told how a pick goes: onStart, then onSuccess, onCancel or onError, then always onFinish. */
public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
