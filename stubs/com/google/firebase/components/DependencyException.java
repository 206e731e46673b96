// Stand-in for Firebase components (not served): only the members that ComponentContainer's library roles use.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
