package app.libraries.versions;

/**
 * One library known to the version string; {@link LibraryVersion} is the kind with a name and a
 * version.
 */
public abstract class LibraryEntry {
}
