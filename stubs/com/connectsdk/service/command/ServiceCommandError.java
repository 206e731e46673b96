// Stand-in for Connect SDK: the error of a failed discovery or connection.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
