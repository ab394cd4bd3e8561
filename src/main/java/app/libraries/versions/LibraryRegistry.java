/*
 * Holds one process-wide set of LibraryEntry values, created lazily by getInstance, and hands it
 * out read-only.
 */
package app.libraries.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final Set<LibraryEntry> libraries = new HashSet<>();

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the second read inside the lock stops two threads from each creating a registry.
     */
    public static LibraryRegistry getInstance() {
        LibraryRegistry localInstance = instance;
        if (localInstance == null) {
            synchronized (LibraryRegistry.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new LibraryRegistry();
                }
            }
        }
        return localInstance;
    }

    /**
     * Returns a read-only view backed by libraries, not a copy, so later changes to the set show
     * through.
     */
    public Set<LibraryEntry> getLibraries() {
        synchronized (libraries) {
            return Collections.unmodifiableSet(libraries);
        }
    }
}
