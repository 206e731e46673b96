// Stand-in for Firebase Crashlytics: the installation id manager.
package crash;

public class IdManager {
}
