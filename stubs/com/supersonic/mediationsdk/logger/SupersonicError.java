// Stand-in for the ad SDK's error: a code and a message.
package com.supersonic.mediationsdk.logger;

public class SupersonicError {
    private final int code;
    private final String message;

    public SupersonicError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
