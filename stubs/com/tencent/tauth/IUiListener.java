// Stands in for the QQ open SDK's listener (com.tencent.tauth, not served by any registry).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
