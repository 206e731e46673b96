// Stand-in for Firebase components (not served): only the members that ComponentContainer's library roles use.
package inject;

public interface InstanceProvider {
    Object get();
}
