package app.libraries.versions;

/**
 * What the component runtime gets from {@link LibraryFactory}: the libraries' version string.
 */
public interface VersionProvider {
    /**
     * Space-separated name/version pairs like "a/1 b/2", container entries first.
     */
    String describe();
}
