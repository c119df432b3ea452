// Stand-in for the jaydenxiao "common" library's ApiException (not served by any registry):
// a server-side failure carrying the server's message. It is an IOException so that a response
// converter may throw it and Retrofit hands it to the subscriber's onError.
package com.jaydenxiao.common.baserx;

import java.io.IOException;

public class ApiException extends IOException {
    private final String code;

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
