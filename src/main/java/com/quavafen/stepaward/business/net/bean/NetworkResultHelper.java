package com.quavafen.stepaward.business.net.bean;

import com.quavafen.stepaward.business.net.CommonServerError;

/**
 * BaseApi parses the answer as ResponseBean<T>, T read from the listener's generic interface.
 */
public interface NetworkResultHelper<T> {
    void onSuccess(T data);

    void onFail(CommonServerError error);
}
