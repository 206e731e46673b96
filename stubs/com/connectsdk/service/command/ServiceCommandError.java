// Stand-in for Connect SDK: the error of a failed discovery or connection.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }
}
