// Stand-in for Firebase components: the error of a dependency that was not declared.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
